package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * material3 Text. The default mask keeps Text's own bit positions (a set bit means the default):
 * 2 modifier, 4 colour, 0x20000 style; the callers always default the font size, weight, letter
 * spacing, decoration, line height, overflow, softWrap, maxLines, minLines and onTextLayout.
 */
public final class TextKt {
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            TextStyle style, ComposerImpl composer, int changed, int changed1, int defaults) {
        ComposeBridgeBKt.labelText(text,
                (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 4) != 0 ? Color.Unspecified : color,
                (defaults & 0x20000) != 0 ? null : style,
                composer.c, 0);
    }
}
