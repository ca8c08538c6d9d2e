/*
 * Holds a SlotMap of entries plus enabled, disposed and pending flags; clear visits each occupied
 * slot, looks through any ItemList value, and then empties the map.
 */
package unnamed;

public final class ScopedCleanup implements ScopeObserver {

    public boolean isDisposed;

    public boolean isEnabled;
    public final SlotMap entries = new SlotMap();

    public boolean hasPending;

    public final void clear() {
        SlotMap map = this.entries;
        Object[] values = map.values;
        long[] jArr = map.metadata;
        // length is the index of the last metadata word scanned; an array shorter than 2 skips the
        // walk and goes straight to map.clear().
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            // walks every occupied slot, one metadata group of 8 slots at a time
            while (true) {
                long j = jArr[i];
                // A word is scanned byte by byte only when this mask test does not equal the
                // constant; otherwise its 8 slots are passed over.
                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // i4 is 8 for each word before the last and 7 when i == length, because ~(i -
                    // length) >>> 31 is 0 while i < length and 1 when they are equal; a short
                    // group ends the walk.
                    int i4 = 8 - (~(i - length) >>> 31);
                    for (int i5 = 0; i5 < i4; i5++) {
                        // A low byte below 128 marks the slot at (i << 3) + i5 as occupied, and
                        // shifting by 8 brings the next slot's byte down.
                        if ((0xffL & j) < 128L) {
                            Object obj = values[(i << 3) + i5];
                            if (obj instanceof ItemList) {
                                ItemList list = (ItemList) obj;
                                Object[] objArr = list.content;
                                int i7 = list.size;
                                for (int i8 = 0; i8 < i7; i8++) {
                                    Object item = objArr[i8];
                                }
                            }
                        }
                        j >>= 8;
                    }
                    if (i4 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        map.clear();
    }

    public ScopedCleanup() {
        this.isEnabled = true;
    }
}
