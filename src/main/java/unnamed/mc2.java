/*
 * Remembers a modal bottom sheet state; mask 3 keeps both defaults, so partial expansion stays
 * allowed.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;

/** rememberModalBottomSheetState. */
public final class mc2 {
    public static kc2 a(sf0 composer) {
        return new kc2(ModalBottomSheetKt.rememberModalBottomSheetState(false, null, ((ag0) composer).c, 0, 3));
    }
}
