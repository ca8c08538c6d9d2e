/*
 * Forwards a material3-style Icon call to ComposeBridgeBKt.tintedIcon, passing composer.c for the
 * composer and zero flags, so changed and defaults go unused.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon (defaults 0: every argument given). */
public final class IconKt {
    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, ComposerImpl composer, int changed, int defaults) {
        ComposeBridgeBKt.tintedIcon(icon, contentDescription, modifier, tint, composer.c, 0);
    }
}
