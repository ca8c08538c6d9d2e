package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.ui.ComposedModifierKt;

/** materializeModifier, the hub's carousel state, and an image from a URL. */
public final class r02 {
    public static sq2 y0(sf0 composer, sq2 modifier) {
        return new sq2(ComposedModifierKt.materializeModifier(((ag0) composer).c, modifier.m));
    }

    public static f61 z0(sf0 composer) {
        return new f61(LazyListStateKt.rememberLazyListState(0, 0, ((ag0) composer).c, 0, 3));
    }

    /** An image from a URL, or a placeholder (ResultImage). */
    public static void R(String url, sq2 modifier, sf0 composer, int changed) {
        HubScreensKt.ResultImage(url, modifier.m, ((ag0) composer).c, 0);
    }
}
