/*
 * Stand-in for the next-gen SDK's AdRequest (the code's AdLoadRequest): an ad unit id; the other
 * parts (keywords, extras, neighbouring content and the like) are taken and not used here.
 */
package ads_mobile_sdk;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public class AdLoadRequest {
    public final String adUnitId;

    public AdLoadRequest(String adUnitId, Set keywords, Object contentUrl, Map customTargeting, Bundle extras,
            Set categoryExclusions, Set neighboringContentUrls, Map mediationExtras, Object requestAgent) {
        this.adUnitId = adUnitId;
    }
}
