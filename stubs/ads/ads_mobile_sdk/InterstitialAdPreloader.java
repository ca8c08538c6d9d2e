/*
 * Stand-in for the next-gen SDK's InterstitialAdPreloader: start keeps one interstitial ready per
 * ad unit id; pollAd hands it out (null when none is ready).
 */
package ads_mobile_sdk;

import java.util.HashMap;
import java.util.Map;

public final class InterstitialAdPreloader {
    private static final Map<String, cf1> ready = new HashMap<>();

    private InterstitialAdPreloader() {
    }

    public static synchronized void start(String adUnitId) {
        if (!adUnitId.trim().isEmpty() && !ready.containsKey(adUnitId)) {
            ready.put(adUnitId, new cf1());
        }
    }

    public static synchronized cf1 pollAd(String adUnitId) {
        return ready.remove(adUnitId);
    }
}
