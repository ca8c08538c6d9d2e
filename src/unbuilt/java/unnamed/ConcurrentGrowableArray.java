/*
 * Array of references that grows on a set past its end, by copying into a larger
 * AtomicReferenceArray and publishing it through a volatile field. Reads past the end return null
 * instead of throwing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConcurrentGrowableArray {

    /**
     * Replaced, never resized, on growth. volatile makes the new array visible to other threads.
     */
    private volatile AtomicReferenceArray<Object> array;

    public ConcurrentGrowableArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int length() {
        return this.array.length();
    }

    public final Object get(int i) {
        // Reads the field once so the length check and the get use the same array.
        AtomicReferenceArray<Object> current = this.array;
        if (i >= current.length()) {
            return null;
        }
        return current.get(i);
    }

    public final void set(int i, ArrayEntry entry) {
        AtomicReferenceArray<Object> current = this.array;
        int length = current.length();
        if (i < length) {
            current.set(i, entry);
            return;
        }
        // The new length is the larger of index+1 and twice the old length. Length 4 with index 5
        // gives 8; with index 9 it gives 10. Length 0 with index 0 gives 1.
        int required = i + 1;
        int doubled = length * 2;
        // Grow to at least double the size, or just enough to hold the index
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(required < doubled ? doubled : required);
        for (int copyIndex = 0; copyIndex < length; copyIndex++) {
            grown.set(copyIndex, current.get(copyIndex));
        }
        grown.set(i, entry);
        this.array = grown;
    }
}
