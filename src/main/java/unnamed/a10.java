/*
 * Bridges Box for Java callers: one method wraps Box's measure policy for an alignment, the other
 * emits a content-less Box.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;

/** Box: its measure policy and the content-less Box. */
public final class a10 {
    public static ao2 d(iy alignment, boolean propagateMinConstraints) {
        return new ao2(BoxKt.maybeCachedBoxMeasurePolicy(alignment.a, propagateMinConstraints));
    }

    public static void a(sq2 modifier, sf0 composer, int changed) {
        // Unlike most bridges here, the caller's changed flags are passed on as given instead of
        // 0.
        BoxKt.Box(modifier.m, ((ag0) composer).c, changed);
    }
}
