/*
 * Stand-in for the next-gen SDK's BannerAdRequest (the code's PreloadRequest): an ad request with
 * the banner's size.
 */
package ads_mobile_sdk;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PreloadRequest extends AdLoadRequest {
    public final y4 adSize;

    public PreloadRequest(String adUnitId, Set keywords, Object contentUrl, Map customTargeting, Bundle extras,
            Set categoryExclusions, Set neighboringContentUrls, Map mediationExtras, Object requestAgent, y4 adSize,
            List adSizes, Object videoOptions, boolean manualImpressions) {
        super(adUnitId, keywords, contentUrl, customTargeting, extras, categoryExclusions, neighboringContentUrls,
                mediationExtras, requestAgent);
        this.adSize = adSize;
    }
}
