package unnamed;

import kotlin.jvm.functions.Function0;

/** A text button with a word on it (ComposeLambda2's other variants restart it), and the result's buttons. */
public final class i12 {
    public static void f(int changed, sf0 rawComposer, Function0 onClick, sq2 modifier, String text) {
        ag0 composer = (ag0) rawComposer;
        composer.Z(-907120822);
        MainHomePartsKt.WordButton(text, false, onClick, modifier.m, composer.c, 0);
        im3 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeLambda2(text, onClick, modifier, changed, 2);
        }
    }

    /** The result's report, share and save buttons (ResultButtons). */
    public static void c(String report, String share, String save, boolean saving, Function0 onReport, Function0 onShare, Function0 onSave, sq2 modifier,
            sf0 composer, int changed) {
        HubScreensKt.ResultButtons(report, share, save, saving, onReport, onShare, onSave, modifier.m, ((ag0) composer).c, 0);
    }

    // Single face swap screen and its progress card: coerceIn.
    public static float t(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int u(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
