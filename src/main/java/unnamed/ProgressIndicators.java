package unnamed;

import androidx.compose.ui.Modifier;

/** CircularProgressIndicator; mask 56 leaves the track colour, cap and gap at their defaults. */
public final class ProgressIndicators {
    public static void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            ComposerImpl composer, int changed, int defaults) {
        ComposeBridgeBKt.spinner(modifier, color, strokeWidth, composer.c, 0);
    }
}
