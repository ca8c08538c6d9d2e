/*
 * Ads SDK component subclass that only forwards its constructor parameters.
 */
package unnamed;

public final class AdsSdkWrapper extends ads_mobile_sdk.SdkComponent {
    public AdsSdkWrapper(ads_mobile_sdk.SdkComponentParams params) {
        super(params);
    }
}
