/*
 * Wraps one sf0 composer so that equality, hashing and the printed form of a wrapper all come from
 * that composer alone. Two wrappers around equal composers are therefore interchangeable as keys.
 */
package unnamed;

public final class SkippableUpdater {
    public final sf0 composer;

    public SkippableUpdater(sf0 composer) {
        this.composer = composer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SkippableUpdater) {
            sf0 otherComposer = ((SkippableUpdater) obj).composer;
            // Equality is decided by Intrinsics.areEqual. hashCode must agree with it.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.composer, otherComposer)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.composer.hashCode();
    }

    @Override
    public final String toString() {
        return "SkippableUpdater(composer=" + this.composer + ")";
    }
}
