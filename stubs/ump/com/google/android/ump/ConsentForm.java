/*
 * Stand-in for UMP's ConsentForm: only its dismissal listener is used.
 */
package com.google.android.ump;

public final class ConsentForm {
    private ConsentForm() {
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
