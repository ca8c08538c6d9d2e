/*
 * A list view over an array in which element k sits at offset + 2k; its size is fixed when it is
 * built.
 */
package unnamed;

import java.util.Objects;

public final class ArraySliceList extends av1 {
    public final transient Object[] array;
    public final transient int offset;
    public final transient int size;

    public ArraySliceList(final Object[] array, final int offset, final int size) {
        this.array = array;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(final int index) {
        // n12.G gets the index and size before any array access.
        n12.G(index, this.size);
        final Object[] array = this.array;
        // Elements sit in every second slot, starting at the offset.
        final int position = (index * 2) + this.offset;
        // A null slot throws NullPointerException instead of returning null. Example: offset 1,
        // index 2 reads position 5.
        Objects.requireNonNull(array[position]);
        return array[position];
    }

    @Override
    public final boolean i() {
        return true;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
