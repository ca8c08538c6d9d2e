/*
 * Builds Column's measure policy from foundation and wraps it in the app's ColumnMeasurePolicy
 * type.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** Column's measure policy. */
public final class ColumnKt {
    /**
     * The changed argument is ignored; foundation gets 0.
     */
    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, ComposerImpl composer, int changed) {
        return new ColumnMeasurePolicy(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.c, 0));
    }
}
