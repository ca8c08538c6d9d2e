/*
 * Shows an image loaded from a URL, with content scale and alignment passed straight through; the
 * modifier is unwrapped and the changed flags are dropped.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;

/** An image from a URL (UrlImage). */
public final class l62 {
    public static void b(String url, String contentDescription, sq2 modifier, ContentScale contentScale, Alignment alignment,
            sf0 composer, int changed) {
        MainHomePartsKt.UrlImage(url, contentDescription, modifier.m, contentScale, alignment, ((ag0) composer).c, 0);
    }
}
