/*
 * Makes Column's weight modifier as an sq2, starting from the empty Modifier through the shared
 * ColumnScopeInstance so it can be chained.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** LayoutWeightElement: Modifier.weight(weight, fill) in a Column. */
public final class eb2 extends sq2 {
    public eb2(float weight, boolean fill) {
        super(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
