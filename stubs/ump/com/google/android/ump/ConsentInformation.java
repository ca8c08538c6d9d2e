/*
 * Stand-in for UMP's consent information (see UserMessagingPlatform): privacy options are not
 * required.
 */
package com.google.android.ump;

public final class ConsentInformation {
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public enum PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED }
}
