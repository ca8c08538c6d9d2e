/*
 * Suspending loader interface: the first three methods take a continuation and load by URI, by
 * path or by query with parameters. The fourth loads by id with a config.
 */
package unnamed;

import android.net.Uri;

public interface ResourceLoader {
    Object loadFromUri(ads_mobile_sdk.lw0 provider, Uri uri, Continuation2 continuation);
    Object loadFromPath(ads_mobile_sdk.lw0 provider, String path, Continuation2 continuation);
    Object loadWithParams(String query, RequestParams params, Continuation2 continuation);
    Object loadWithConfig(String id, LoadConfig config, ads_mobile_sdk.rv0 options);
}
