/*
 * Pairs LocalColorScheme with a mapper, so reading it through ag0.j gives a qb0 instead of raw
 * ColorScheme.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

/** LocalColorScheme, read as qb0. */
public final class sb0 {
    public static final pf4 a = new pf4(ColorSchemeKt.getLocalColorScheme(), s -> new qb0((ColorScheme) s));
}
