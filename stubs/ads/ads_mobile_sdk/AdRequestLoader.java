/*
 * Stand-in for the next-gen SDK's InterstitialAd.load, RewardedAd.load and BannerAd.load (the
 * code's AdRequestLoader): each loads at once; a blank ad unit id fails.
 */
package ads_mobile_sdk;

public final class AdRequestLoader {
    private AdRequestLoader() {
    }

    public static void loadInterstitial(AdLoadRequest request, AdLoadCallback callback) {
        if (valid(request, callback)) {
            callback.onAdLoaded(new cf1());
        }
    }

    public static void loadRewarded(AdLoadRequest request, AdLoadCallback callback) {
        if (valid(request, callback)) {
            callback.onAdLoaded(new ns2());
        }
    }

    public static void loadBanner(PreloadRequest request, AdLoadCallback callback) {
        if (valid(request, callback)) {
            callback.onAdLoaded(new bl(request.adUnitId, request.adSize));
        }
    }

    static boolean valid(AdLoadRequest request, AdLoadCallback callback) {
        if (request.adUnitId.trim().isEmpty()) {
            callback.onAdFailedToLoad("Invalid ad unit id.");
            return false;
        }
        return true;
    }
}
