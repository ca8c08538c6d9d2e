/*
 * A subclass of fo that adds no behaviour of its own. Its constructor passes the ad unit id,
 * format, request and eight other collaborators to the superclass in the same order, so every
 * behaviour comes from fo.
 */
package unnamed;

import java.util.Optional;

public final class AdRequestWrapper extends ads_mobile_sdk.fo {
    public AdRequestWrapper(
            String adUnitId,
            ads_mobile_sdk.a2 adFormat,
            ads_mobile_sdk.gv adMetadataListener,
            ads_mobile_sdk.gd3 request,
            Optional runtimeAssetsOptional,
            ads_mobile_sdk.z2 adExtensions,
            ads_mobile_sdk.bh0 partnerAdLoaders,
            md5 systemSignalsFetcher,
            ads_mobile_sdk.pb2 signalsPreprocessor,
            ads_mobile_sdk.lv2 loadedView,
            ads_mobile_sdk.sb2 adFetcher) {
        super(
                adUnitId,
                adFormat,
                adMetadataListener,
                request,
                runtimeAssetsOptional,
                adExtensions,
                partnerAdLoaders,
                systemSignalsFetcher,
                signalsPreprocessor,
                loadedView,
                adFetcher);
    }
}
