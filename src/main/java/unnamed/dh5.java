/*
 * Gives Java code coroutine launching, an activity-result launcher remembered in composition, and
 * ARGB colour packing.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/** launch, and rememberLauncherForActivityResult. */
public final class dh5 {
    /** launch(scope, context, block) with a default mask (1 context, 2 start). */
    public static Object F(CoroutineScope scope, Object context, Function2 block, int mask) {
        // The context and mask arguments are not used. The job always runs in the scope's own
        // context with default start, and the Job comes back typed as Object.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static hm2 I(w3 contract, Function1 onResult, sf0 composer) {
        // The launcher is remembered across recompositions and handed back wrapped in hm2.
        return new hm2(ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) onResult, ((ag0) composer).c, 0));
    }

    // The progress card and the model sheet.
    /** Color(0xAARRGGBB). */
    public static long e(long argb) {
        // Color(Long) reads the argument as alpha, red, green and blue bytes; for example
        // 0xFF00FF00 gives opaque green.
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
