/*
 * Stand-in for the Mobile Ads next-gen SDK's MobileAds entry point: initialization completes at
 * once. It also counts initializations and keeps the formats of the ads shown, for tests to read.
 */
package ads_mobile_sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MobileAds {
    /** How many times the SDK was initialized in this process. */
    public static int initializations;
    /** The format of every full-screen ad shown ("app_open", "interstitial", "rewarded"), oldest first. */
    public static final List<String> shown = new ArrayList<>();

    private MobileAds() {
    }

    public static void initialize(Context context, Runnable onComplete) {
        initializations++;
        onComplete.run();
    }
}
