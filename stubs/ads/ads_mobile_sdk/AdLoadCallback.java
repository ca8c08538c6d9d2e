/*
 * Stand-in for the next-gen SDK's AdLoadCallback: the loaded ad, or the reason none loaded.
 */
package ads_mobile_sdk;

public interface AdLoadCallback<T> {
    void onAdLoaded(T ad);

    void onAdFailedToLoad(String message);
}
