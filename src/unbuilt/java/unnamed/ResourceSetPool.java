/*
 * Guards each SetState with its own monitor. attachSet keeps the first set attached and ignores
 * later ones. release lowers count by one and returns the new value.
 */
package unnamed;

import java.util.Set;

public final class ResourceSetPool extends SetStateUpdater {
    @Override
    public final void attachSet(SetState state, Set set) {
        synchronized (state) {
            if (state.attachedSet == null) {
                state.attachedSet = set;
            }
        }
    }

    @Override
    public final int release(SetState state) {
        int remaining;
        synchronized (state) {
            // For example, a count of 1 becomes 0, and 0 is what the caller gets back.
            remaining = state.count - 1;
            state.count = remaining;
        }
        return remaining;
    }
}
