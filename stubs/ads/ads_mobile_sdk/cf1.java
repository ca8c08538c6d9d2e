/*
 * Stand-in for the next-gen SDK's InterstitialAd (shrunk name cf1).
 */
package ads_mobile_sdk;

import android.app.Activity;

public final class cf1 extends FullScreenAd {
    public void show(Activity activity) {
        present(activity, "interstitial", () -> { });
    }
}
