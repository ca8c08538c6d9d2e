/*
 * Accepts puts only under a null key, delegating to a(value); any other key goes to
 * MapGuards.unsupported.
 */
package unnamed;

public final class NullKeyAwareMap extends ads_mobile_sdk.e63 {
    @Override
    public final Object put(Object obj, Object value) {
        if (obj != null) {
            MapGuards.unsupported();
            return null;
        }
        return a(value);
    }
}
