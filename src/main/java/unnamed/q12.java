/*
 * Recomputes a restarted composable's changed flags with Compose's updateChangedFlags before the
 * function is called again.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** updateChangedFlags. */
public final class q12 {
    public static int V(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
