/*
 * Stand-in for the next-gen SDK's RewardedAd (shrunk name ns2): while shown it grants one reward.
 */
package ads_mobile_sdk;

import android.app.Activity;

public final class ns2 extends FullScreenAd {
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(activity, "rewarded", () -> listener.onUserEarnedReward(new es2("credit", 1)));
    }
}
