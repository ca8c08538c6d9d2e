package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** Column's measure policy. */
public final class zb0 {
    public static bc0 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, sf0 composer, int changed) {
        return new bc0(ColumnKt.columnMeasurePolicy(arrangement, alignment, ((ag0) composer).c, changed));
    }
}
