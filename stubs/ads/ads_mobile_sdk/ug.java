/*
 * Stand-in for the next-gen SDK's AppOpenAd (shrunk name ug).
 */
package ads_mobile_sdk;

import android.app.Activity;

public final class ug extends FullScreenAd {
    public void show(Activity activity) {
        present(activity, "app_open", () -> { });
    }
}
