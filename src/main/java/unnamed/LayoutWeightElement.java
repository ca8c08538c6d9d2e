/*
 * Builds the Column weight modifier once, at construction, and implements Modifier by delegating
 * all four fold and query methods to it. Any chain that takes this object behaves as if it held
 * that weight element.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** LayoutWeightElement: Modifier.weight(weight, fill) in a Column. */
public final class LayoutWeightElement implements Modifier {
    private final Modifier m;

    public LayoutWeightElement(float weight, boolean fill) {
        // Starts from Modifier.Companion, so the wrapped chain holds only the weight element;
        // Compose's weight requires weight greater than zero.
        m = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return m.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return m.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return m.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return m.all(predicate);
    }
}
