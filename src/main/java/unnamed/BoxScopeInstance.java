/*
 * Java entry points to foundation's BoxScope modifiers through its shared instance.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** BoxScope: align, and matchParentSize on a new chain. */
public final class BoxScopeInstance {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    /**
     * Starts from the empty Modifier, so callers chain further modifiers onto the result.
     */
    public Modifier matchParentSize() {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
    }

    /**
     * Unlike matchParentSize, this appends to the given modifier.
     */
    public Modifier align(Modifier modifier, Alignment alignment) {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
