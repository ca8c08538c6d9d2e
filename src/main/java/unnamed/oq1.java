/*
 * Makes Column's horizontal align modifier as an sq2, built on the empty Modifier from the shared
 * ColumnScopeInstance so it can be chained.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** HorizontalAlignElement: Modifier.align(alignment) in a Column. */
public final class oq1 extends sq2 {
    public oq1(Alignment.Horizontal alignment) {
        super(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, alignment));
    }
}
