package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.functions.Function0;

/** RectangleShape, and a filled button with a word on it (ComposeLambda2 variant 0 restarts it). */
public final class gk0 {
    public static final e54 I = new e54(RectangleShapeKt.getRectangleShape());

    public static void a(int changed, sf0 rawComposer, Function0 onClick, sq2 modifier, String text) {
        ag0 composer = (ag0) rawComposer;
        composer.Z(-1206480374);
        MainHomePartsKt.WordButton(text, true, onClick, modifier.m, composer.c, 0);
        im3 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeLambda2(text, onClick, modifier, changed, 0);
        }
    }
}
