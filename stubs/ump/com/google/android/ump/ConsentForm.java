/*
 * Stand-in for UMP's consent form (see UserMessagingPlatform): only its dismissed listener.
 */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
