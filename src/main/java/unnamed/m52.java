package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function0;

/** Spacer, and a screen's header. */
public final class m52 {
    public static void g(sf0 composer, sq2 modifier) {
        SpacerKt.Spacer(modifier.m, ((ag0) composer).c, 0);
    }

    /** A screen's header (ScreenHeader). */
    public static void f(String title, String subtitle, Function0 onBack, sq2 modifier, sf0 composer, int changed) {
        HubScreensKt.ScreenHeader(title, subtitle, onBack, modifier.m, ((ag0) composer).c, 0);
    }

    // Single face swap screen.
    /** The screen's title bar with its back button (SwapScreenHeader). */
    public static void ScreenHeader(String title, String subtitle, Function0 onBack, sq2 modifier, sf0 composer, int changed) {
        SingleFaceSwapPartsKt.SwapScreenHeader(title, subtitle, onBack, modifier.m, ((ag0) composer).c, 0);
    }
}
