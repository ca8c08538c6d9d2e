/*
 * Reads string resources inside composition and draws a material3 text field, unwrapping the
 * modifier, style, shape and colour holders for the Compose calls.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function1;

/** stringResource and material3 TextField. */
public final class x42 {
    public static String B(sf0 composer, int id) {
        // id must name a string resource. The text follows the current configuration, and the call
        // recomposes when that configuration changes.
        return StringResources_androidKt.stringResource(id, ((ag0) composer).c, 0);
    }

    /** TextField(value, onValueChange, modifier, textStyle, placeholder, minLines, shape, colors). */
    public static void e(String value, Function1 onValueChange, sq2 modifier, boolean readOnly, hp4 textStyle, je0 label,
            je0 placeholder, je0 leadingIcon, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, e54 shape, tm4 colors, sf0 composer,
            int changed, int changed1, int defaults) {
        // A null placeholder is passed on as null. textStyle, shape and colors are dereferenced,
        // so a null in any of them throws NullPointerException; the defaults mask and changed
        // flags are not used.
        ComposeBridgeAKt.textField(value, onValueChange, modifier.m, textStyle.s, placeholder == null ? null : placeholder.f,
                minLines, shape.s, colors.c, ((ag0) composer).c, 0);
    }
}
