/*
 * Supplies default padding, minimum sizes and color sets for filled and text buttons. Colors are
 * read from the ColorScheme of the current composition, built once per scheme and stored on it,
 * then copied with the caller's colors; bits of the int mask mark which caller colors are replaced
 * with UNSPECIFIED.
 */
package unnamed;

public abstract class ButtonDefaults {
    public static final Padding CONTENT_PADDING;
    public static final Padding TEXT_BUTTON_CONTENT_PADDING;
    public static final float MIN_WIDTH;
    public static final float MIN_HEIGHT;

    static {
        float f = ButtonSizeTokens.LEADING_SPACE;
        float f2 = 8;
        float f3 = ButtonSizeTokens.TRAILING_SPACE;
        // Vertical padding is 8 on both sides; horizontal padding comes from the size tokens.
        CONTENT_PADDING = new Padding(f, f2, f3, f2);
        Paddings.create(16.0F, f2, f3, f2);
        TEXT_BUTTON_CONTENT_PADDING = new Padding(12.0F, f2, 12.0F, f2);
        Paddings.create(12.0F, f2, 16.0F, f2);
        MIN_WIDTH = 58;
        MIN_HEIGHT = 40;
    }

    public static ButtonColors buttonColors(long j, long j2, Composer composer, int i) {
        // Mask bit 2 resets the second color to UNSPECIFIED; the first color is always taken as
        // passed, and the last two copy arguments are always UNSPECIFIED.
        long j6 = (i & 2) != 0 ? Colors.UNSPECIFIED : j2;
        long j5 = Colors.UNSPECIFIED;
        return defaultButtonColors((ColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME)).copy(j, j6, j5, j5);
    }

    public static ButtonColors defaultButtonColors(ColorScheme colorScheme) {
        ButtonColors buttonColors = colorScheme.buttonColorsCache;
        // Built on first request and stored on the scheme, so later calls for the same scheme
        // return that instance; each disabled color is its token color with the token opacity
        // applied.
        if (buttonColors == null) {
            buttonColors = new ButtonColors(ColorSchemes.fromToken(colorScheme, ButtonTokens.CONTAINER_COLOR), ColorSchemes.fromToken(colorScheme, ButtonTokens.LABEL_TEXT_COLOR), Colors.withAlpha(ButtonTokens.DISABLED_CONTAINER_OPACITY, ColorSchemes.fromToken(colorScheme, ButtonTokens.DISABLED_CONTAINER_COLOR)), Colors.withAlpha(ButtonTokens.DISABLED_LABEL_TEXT_OPACITY, ColorSchemes.fromToken(colorScheme, ButtonTokens.DISABLED_LABEL_TEXT_COLOR)));
            colorScheme.buttonColorsCache = buttonColors;
        }
        return buttonColors;
    }

    public static ButtonColors textButtonColors(long j, long j2, Composer composer, int i) {
        // Mask bit 1 resets the first color; text buttons use transparent enabled and disabled
        // containers.
        if ((i & 1) != 0) {
            j = Colors.UNSPECIFIED;
        }
        long j5 = Colors.UNSPECIFIED;
        ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME);
        ButtonColors buttonColors = colorScheme.textButtonColorsCache;
        if (buttonColors == null) {
            long j7 = Colors.TRANSPARENT;
            buttonColors = new ButtonColors(j7, ColorSchemes.fromToken(colorScheme, Tokens.LABEL_TEXT_COLOR), j7, Colors.withAlpha(Tokens.DISABLED_LABEL_TEXT_OPACITY, ColorSchemes.fromToken(colorScheme, Tokens.DISABLED_LABEL_TEXT_COLOR)));
            colorScheme.textButtonColorsCache = buttonColors;
        }
        return buttonColors.copy(j, j2, j5, j5);
    }
}
