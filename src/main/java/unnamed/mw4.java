/*
 * Pairs LocalTypography with a mapper, so reading it through ag0.j gives a kw4 instead of raw
 * Typography.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/** LocalTypography, read as kw4. */
public final class mw4 {
    public static final pf4 a = new pf4(TypographyKt.getLocalTypography(), t -> new kw4((Typography) t));
}
