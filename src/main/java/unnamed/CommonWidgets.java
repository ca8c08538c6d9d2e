/*
 * Java entry points for a Spacer and the screen title bar; both pass changed flags of 0.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** Spacer and the screen's title bar. */
public final class CommonWidgets {
    /**
     * The composer comes first here, unlike the foundation call it forwards to.
     */
    public static void Spacer(ComposerImpl composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer.c, 0);
    }

    /**
     * Draws ScreenTitleBar from ComposeBridgeB with back arrow, title and subtitle.
     */
    public static void TitleBar(String title, String subtitle, Function0 onBack, Modifier modifier, ComposerImpl composer, int changed) {
        ComposeBridgeBKt.ScreenTitleBar(title, subtitle, onBack, modifier, composer.c, 0);
    }
}
