package unnamed;

/**
 * material3 Text. The default mask keeps Text's own bit positions: 1 modifier, 2 colour, 4 font
 * size, 12 overflow, 13 softWrap, 14 maxLines, 15 minLines, 17 style; a set bit means the default.
 */
public final class no4 {
    public static void d(String text, sq2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            hp4 style, sf0 composer, int changed, int changed1, int defaults) {
        ComposeBridgeAKt.text(text,
                (defaults & 2) != 0 || modifier == null ? pq2.a.m : modifier.m,
                (defaults & 4) != 0 ? jb0.m : color,
                (defaults & 16) != 0 ? 0L : fontSize,
                (defaults & 0x1000) != 0 ? 1 : overflow,
                (defaults & 0x2000) != 0 || softWrap,
                (defaults & 0x4000) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & 0x8000) != 0 ? 1 : minLines,
                (defaults & 0x20000) != 0 || style == null ? null : style.s,
                ((ag0) composer).c, 0);
    }
}
