/*
 * Creates an HttpUriFetcher for http or https URIs, passing along the two dependencies and the
 * cache flag it was given. For any other scheme it returns null.
 */
package unnamed;

import android.net.Uri;

public final class HttpUriFetcherFactory implements Fetcher {
    public final AnimationVector1DHolder fallbackDependency;
    public final boolean cacheEnabled;
    public final AnimationVector1DHolder primaryDependency;

    public HttpUriFetcherFactory(AnimationVector1DHolder primaryDependency, AnimationVector1DHolder fallbackDependency, boolean cacheEnabled) {
        this.primaryDependency = primaryDependency;
        this.fallbackDependency = fallbackDependency;
        this.cacheEnabled = cacheEnabled;
    }

    @Override
    public final FetchResult create(Object obj, Options options) {
        Uri data = (Uri) obj;
        // Schemes such as "file" or "content" fail both comparisons and produce null, which tells
        // the caller this factory does not handle the URI.
        if (!DelayKt.areEqual(data.getScheme(), "http") && !DelayKt.areEqual(data.getScheme(), "https")) {
            return null;
        }
        Object companion = HttpUriFetcher.COMPANION;
        String string = data.toString();
        // The fetcher receives the URI's full string form rather than the Uri object.
        return new HttpUriFetcher(string, options, this.primaryDependency, this.fallbackDependency, this.cacheEnabled);
    }
}
