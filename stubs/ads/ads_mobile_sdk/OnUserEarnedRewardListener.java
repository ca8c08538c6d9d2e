/*
 * Stand-in for the next-gen SDK's OnUserEarnedRewardListener.
 */
package ads_mobile_sdk;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(es2 reward);
}
