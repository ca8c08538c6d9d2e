package unnamed;

import kotlin.jvm.functions.Function0;

/** The single face swap screen's swap button. */
public final class ActionButtons {
    public static void PrimaryButton(int changed, sf0 composer, Function0 onClick, sq2 modifier, String label, boolean enabled) {
        SingleFaceSwapPartsKt.PrimaryButton(label, enabled, onClick, modifier.m, ((ag0) composer).c, 0);
    }
}
