package unnamed;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

/** The screen backdrop, the banner slot, clickable and listOf. */
public final class UiKit {
    /** Mask bit 0 leaves the modifier at its default. */
    public static void ScreenBackdrop(Modifier modifier, ComposerImpl composer, int changed, int defaults) {
        MainHomePartsKt.Backdrop((defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier, composer.c, 0);
    }

    public static void BannerSlot(AdPlacement placement, Modifier modifier, ComposerImpl composer, int changed, int defaults) {
        SingleFaceSwapPartsKt.AdBannerSlot(placement, modifier, composer.c, 0);
    }

    /** clickable(enabled, onClickLabel, role, onClick); mask bit 0 leaves enabled at true, bit 2 role at null. */
    public static Modifier clickable(int mask, Function0 onClick, Modifier modifier, Object role, boolean enabled) {
        return ComposeBridgeBKt.clickableModifier(modifier, (mask & 1) != 0 || enabled, onClick);
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
