package unnamed;

/** The screen's backdrop and banner slot (the hub's Backdrop; AdBannerSlot). */
public final class ScreenChrome {
    /** Mask bit 0 leaves the modifier at its default. */
    public static void Background(sq2 modifier, sf0 composer, int changed, int defaults) {
        MainHomePartsKt.Backdrop((defaults & 1) != 0 || modifier == null ? pq2.a.m : modifier.m, ((ag0) composer).c, 0);
    }

    public static void AdBanner(AdPlacement placement, sq2 modifier, sf0 composer, int changed, int defaults) {
        SingleFaceSwapPartsKt.AdBannerSlot(placement, modifier.m, ((ag0) composer).c, 0);
    }
}
