/*
 * Gives immutable collections set equality: any Set with the same size whose elements this set all
 * contains counts as equal.
 */
package unnamed;

import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollectionBase implements Set {
    public static final int ZERO_HASH = 0;
    /**
     * Transient, so this cached view is never serialized with the set.
     */
    public transient ImmutableListView cachedView;

    @Override
    public final boolean equals(Object object) {
        if (object == this)
            return true;
        if (!(object instanceof Set))
            return false;
        try {
            Set set = (Set) object;
            // Matching sizes plus containsAll prove equality; a NullPointerException or
            // ClassCastException thrown from containsAll makes the result false.
            return set.size() == size() && containsAll(set);
        } catch (NullPointerException | ClassCastException e) {
        }
        return false;
    }
}
