/*
 * Immutable key of an origin, an optional tag and a mode, extending g81, whose equals and hashCode
 * agree field by field.
 */
package unnamed;

public final class CacheKey extends g81 {
    public final eu1 origin;
    public final String tag;
    public final to0 mode;

    public CacheKey(eu1 origin, String tag, to0 mode) {
        this.origin = origin;
        this.tag = tag;
        this.mode = mode;
    }

    /**
     * Equal only with an equal origin, tags that Intrinsics.areEqual matches, and the same mode instance.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CacheKey) {
                CacheKey other = (CacheKey) obj;
                // origin and mode must not be null: origin.equals here and mode.hashCode in
                // hashCode throw otherwise, while a null tag is allowed.
                if (this.origin.equals(other.origin) && kotlin.jvm.internal.Intrinsics.areEqual(this.tag, other.tag) && this.mode == other.mode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = origin.hashCode();
        // A null tag adds 0, so the hash is 31 * (31 * origin hash + tag hash) + mode hash; mode
        // is matched by identity in equals, so equal keys always have equal mode hashes.
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result + mode.hashCode();
        return result;
    }
}
