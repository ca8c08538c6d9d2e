package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

/** The screen backdrop, clickable, and listOf. */
public final class yb5 {
    /** Mask bit 0 leaves the modifier at its default. */
    public static void a(sq2 modifier, sf0 composer, int changed, int defaults) {
        MainHomePartsKt.Backdrop((defaults & 1) != 0 || modifier == null ? pq2.a.m : modifier.m, ((ag0) composer).c, 0);
    }

    /** clickable(enabled, onClickLabel, role, onClick); mask bit 0 leaves enabled at true, bit 2 role at null. */
    public static sq2 p(int mask, Function0 onClick, sq2 modifier, Object role, boolean enabled) {
        return new sq2(ComposeBridgeAKt.clickable(modifier.m, (mask & 1) != 0 || enabled, onClick));
    }

    public static List E(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
