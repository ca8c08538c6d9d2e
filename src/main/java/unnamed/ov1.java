package unnamed;

import android.app.Activity;

/**
 * Called with the activity when the AI result goes back to AI generation (ThunkInvoker 22). What
 * it did is unidentified (likely the interstitial ad, which comes with the ads job): nothing yet.
 */
public final class ov1 {
    public static void a(Activity activity) {
    }
}
