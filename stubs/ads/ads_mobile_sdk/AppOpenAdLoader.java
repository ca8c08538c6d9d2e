/*
 * Stand-in for the next-gen SDK's AppOpenAd.load (the code's AppOpenAdLoader): loads at once; a
 * blank ad unit id fails.
 */
package ads_mobile_sdk;

public final class AppOpenAdLoader {
    private AppOpenAdLoader() {
    }

    public static void load(AdLoadRequest request, AdLoadCallback<ug> callback) {
        if (AdRequestLoader.valid(request, callback)) {
            callback.onAdLoaded(new ug());
        }
    }
}
