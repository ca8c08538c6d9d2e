/*
 * Holds one fixed version, 2.2.10, as a packed int. Ordering, equality and hashing all use that
 * int, and toString returns the literal text.
 */
package unnamed;

public final class SemanticVersion implements Comparable {
    public static final SemanticVersion CURRENT = new SemanticVersion();
    public final int packedVersion;

    /**
     * The packed value works out as 2 << 16 = 131072, plus 2 << 8 = 512, plus 10, which gives
     * 131594.
     */
    public SemanticVersion() {
        // 2.2.10 packed as (major << 16) | (minor << 8) | patch
        this.packedVersion = 131594;
    }

    @Override
    public final int compareTo(Object obj) {
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        // This constructor is the only way to set the value, so every instance holds 131594 and
        // the difference is 0 for any pair. A non-SemanticVersion argument fails the cast above.
        return this.packedVersion - semanticVersion.packedVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        SemanticVersion semanticVersion = other instanceof SemanticVersion ? (SemanticVersion) other : null;
        return semanticVersion != null && this.packedVersion == semanticVersion.packedVersion;
    }

    @Override
    public final int hashCode() {
        return this.packedVersion;
    }

    @Override
    public final String toString() {
        return "2.2.10";
    }
}
