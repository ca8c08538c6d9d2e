/*
 * Applies Row's weight to a modifier through the shared RowScopeInstance with fill always true, so
 * Java code needs no RowScope receiver.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Modifier.weight(weight) in a Row. */
public final class WeightModifiers {
    public static Modifier weight(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
