/*
 * List factory that ignores the dimensions and builds lists through ListRanges with a fixed middle
 * argument of 2.
 */
package unnamed;

import java.util.ArrayList;

public final class DefaultListFactory implements ListFactory {
    @Override
    public final ArrayList createList(Dimensions dimensions, int initialSize, int growSize) {
        return ListRanges.build(initialSize, 2, growSize);
    }

    @Override
    public final boolean equals(Object object) {
        // Every instance equals every other, which matches the constant hashCode.
        return object instanceof DefaultListFactory;
    }

    @Override
    public final int hashCode() {
        return -2;
    }
}
