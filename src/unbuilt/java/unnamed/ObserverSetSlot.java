/*
 * Implements vm0's two operations on fields of an l9 object through the supplied field updaters: i
 * stores a Set into the reference field only while it is still null, and n atomically decrements
 * the int field and returns the new count.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ObserverSetSlot extends vm0 {
    public final AtomicIntegerFieldUpdater countUpdater;
    public final AtomicReferenceFieldUpdater setUpdater;

    public ObserverSetSlot(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicIntegerFieldUpdater atomicIntegerFieldUpdater) {
        this.setUpdater = atomicReferenceFieldUpdater;
        this.countUpdater = atomicIntegerFieldUpdater;
    }

    @Override
    public final void i(l9 owner, Set set) {
        // Sets the value only if it is still unset; gives up once another thread has set it.
        while (!this.setUpdater.compareAndSet(owner, null, set)) {
            // A failed compareAndSet with the field still null retries; a non-null value means
            // another thread stored first, so this set is dropped.
            if (this.setUpdater.get(owner) != null) {
                return;
            }
        }
    }

    @Override
    public final int n(l9 owner) {
        return this.countUpdater.decrementAndGet(owner);
    }
}
