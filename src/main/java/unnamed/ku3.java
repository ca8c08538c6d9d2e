/*
 * Builds Row's measure policy for an arrangement and a vertical alignment, unwrapping the
 * alignment's field a and passing the caller's changed flags through.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

/** Row's measure policy. */
public final class ku3 {
    public static lu3 a(Arrangement.Horizontal arrangement, hy alignment, sf0 composer, int changed) {
        return new lu3(RowKt.rowMeasurePolicy(arrangement, alignment.a, ((ag0) composer).c, changed));
    }
}
