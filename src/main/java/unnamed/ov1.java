package unnamed;

import android.app.Activity;

/**
 * Called with the activity when the AI result goes back to AI generation (ThunkInvoker 22): the
 * interstitial shown after the next AI image is kept ready.
 */
public final class ov1 {
    public static void a(Activity activity) {
        if (activity != null) {
            AdsOrchestrator.preloadPostAiImage(activity);
        }
    }
}
