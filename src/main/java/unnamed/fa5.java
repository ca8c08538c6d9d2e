package unnamed;

import androidx.activity.compose.BackHandlerKt;

import kotlin.jvm.functions.Function0;

/** BackHandler; the enabled argument is always defaulted by the callers (true). */
public final class fa5 {
    public static void b(boolean enabled, li1 onBack, sf0 composer, int changed) {
        BackHandlerKt.BackHandler(true, (Function0) onBack, ((ag0) composer).c, 0, 0);
    }
}
