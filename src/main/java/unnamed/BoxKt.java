/*
 * Java entry points to foundation's Box: they forward to the foundation call with composer.c and
 * changed flags of 0, ignoring the caller's changed value.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box: its measure policy and the content-less Box (FaceDetectionCard: BoxMeasure). */
public final class BoxKt {
    /**
     * Returns the same measure policy that foundation's Box uses for this alignment.
     */
    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * The caller's changed flags are dropped; 0 makes Compose compare the modifier itself.
     */
    public static void Box(Modifier modifier, ComposerImpl composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer.c, 0);
    }
}
