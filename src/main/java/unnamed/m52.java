package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

/** Spacer. */
public final class m52 {
    public static void g(sf0 composer, sq2 modifier) {
        SpacerKt.Spacer(modifier.m, ((ag0) composer).c, 0);
    }
}
