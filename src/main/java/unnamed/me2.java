/*
 * Remembers a lazy list state that starts at item 0 with offset 0, wrapped as le2.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;

/** rememberLazyListState. */
public final class me2 {
    public static le2 a(sf0 composer) {
        return new le2(LazyListStateKt.rememberLazyListState(0, 0, ((ag0) composer).c, 0, 3));
    }
}
