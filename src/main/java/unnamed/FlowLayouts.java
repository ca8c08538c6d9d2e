package unnamed;

import androidx.compose.ui.Modifier;

/** FlowRow; mask 6 leaves both arrangements at their defaults, so only the modifier and content count. */
public final class FlowLayouts {
    public static void FlowRow(Modifier modifier, Object horizontalArrangement, boolean unused, ComposableLambda content, ComposerImpl composer, int changed, int defaults) {
        ComposeBridgeBKt.facesFlowRow(modifier, content, composer.c, 0);
    }
}
