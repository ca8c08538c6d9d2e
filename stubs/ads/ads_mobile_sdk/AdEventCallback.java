/*
 * Stand-in for the next-gen SDK's full-screen ad event callbacks (app open, interstitial,
 * rewarded): shown, dismissed, or failed to show.
 */
package ads_mobile_sdk;

public interface AdEventCallback {
    default void onAdShowedFullScreenContent() {
    }

    default void onAdDismissedFullScreenContent() {
    }

    default void onAdFailedToShowFullScreenContent(String message) {
    }
}
