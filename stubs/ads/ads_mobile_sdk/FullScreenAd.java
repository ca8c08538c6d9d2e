/*
 * The part the stand-ins of the next-gen SDK's full-screen ads share (AppOpenAd ug,
 * InterstitialAd cf1, RewardedAd ns2): showing reports shown, then dismissed, at once.
 */
package ads_mobile_sdk;

import android.app.Activity;

public abstract class FullScreenAd {
    private AdEventCallback callback;

    public void setAdEventCallback(AdEventCallback callback) {
        this.callback = callback;
    }

    void present(Activity activity, String format, Runnable whileShown) {
        MobileAds.shown.add(format);
        AdEventCallback callback = this.callback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        whileShown.run();
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
