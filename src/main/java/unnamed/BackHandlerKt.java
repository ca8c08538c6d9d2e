package unnamed;

import kotlin.jvm.functions.Function0;

/** BackHandler; the enabled argument is the place of the defaulted parameter (true), as in scheme A's fa5.b. */
public final class BackHandlerKt {
    public static void BackHandler(boolean enabled, Function0 onBack, ComposerImpl composer, int changed) {
        androidx.activity.compose.BackHandlerKt.BackHandler(true, onBack, composer.c, 0, 0);
    }
}
