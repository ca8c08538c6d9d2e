package unnamed;

/** The check icon (the progress card's success mark, the model sheet's selected badge). */
public final class t00 {
    public static hu1 u() {
        return new hu1(androidx.compose.material.icons.rounded.CheckKt.getCheck(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }
}
