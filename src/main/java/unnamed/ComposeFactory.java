/*
 * Java entry points for drawing a bitmap image, turning an ARGB long into a colour value, and
 * remembering an activity-result launcher. The calls forward to Kotlin or Compose code with
 * composer.c and changed flags of 0.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function1;

/** Image of a bitmap, Color(argb), and rememberLauncherForActivityResult. */
public final class ComposeFactory {
    /**
     * Forwards to bitmapImage in ComposeBridgeB; the changed argument is ignored.
     */
    public static void Image(ImageBitmap bitmap, String contentDescription, Modifier modifier, ContentScale contentScale, ComposerImpl composer, int changed) {
        ComposeBridgeBKt.bitmapImage(bitmap, contentDescription, modifier, contentScale, composer.c, 0);
    }

    /**
     * Returns what Color.argb gives for the ARGB long.
     */
    public static long colorOf(long argb) {
        return Color.argb(argb);
    }

    /**
     * Remembered across recompositions by Compose; the launcher it returns is wrapped in
     * ResultLauncher for Java callers.
     */
    public static ResultLauncher rememberLauncherForActivityResult(ResultContract contract, Function1 onResult, ComposerImpl composer) {
        return new ResultLauncher((ActivityResultLauncher) ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer.c, 0));
    }
}
