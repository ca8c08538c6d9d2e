package unnamed;

import kotlin.jvm.functions.Function0;

/** The hub's update notice (UpdateNotice); ComposeLambda2 variant 1 restarts it. */
public final class w44 {
    public static void b(int changed, sf0 rawComposer, Function0 onClick, sq2 modifier, String text) {
        ag0 composer = (ag0) rawComposer;
        composer.Z(1424807612);
        MainHomePartsKt.UpdateNotice(text, onClick, modifier.m, composer.c, 0);
        im3 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeLambda2(text, modifier, onClick, changed);
        }
    }

    // Single face swap screen: setOf.
    public static java.util.Set w(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
