/*
 * Kotlin wrappers that let Java code call material3 Text, Icon and TextField and the clickable
 * modifier with plain values. Colours and font sizes arrive as Long and are converted before the
 * call, and overflow arrives as an Int code. Function-typed arguments are wrapped into the lambdas
 * Compose expects.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.LocalTextStyle

// Compose calls whose parameters are inline types (Color, TextUnit, TextOverflow) or whose JVM
// names the Java facades cannot spell; the facades pass plain Long/Int values.

/** material3 Text; colour and font size 0 or Unspecified mean the style's own. */
@Composable
fun text(
    text: String, modifier: Modifier, color: Long, fontSize: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle?,
) {
    // Overflow codes: 2 gives Ellipsis, 3 Visible, and any other value, such as 1, gives Clip; a
    // null style falls back to LocalTextStyle.current.
    Text(
        text, modifier, color = jb0.c(color), fontSize = m72.unit(fontSize),
        overflow = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        softWrap = softWrap, maxLines = maxLines, minLines = minLines, style = style ?: LocalTextStyle.current,
    )
}

/** material3 Icon. */
@Composable
fun icon(vector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) {
    // The tint goes through the same jb0.c conversion as Text's colour.
    Icon(vector, contentDescription, modifier, jb0.c(tint))
}

/** material3 TextField. */
@Composable
fun textField(
    value: String, onValueChange: (Any?) -> Any?, modifier: Modifier, textStyle: TextStyle,
    placeholder: ((Composer, Int) -> Any?)?, minLines: Int, shape: Shape, colors: TextFieldColors,
) {
    // The typed String from TextField is handed to the untyped onValueChange; the placeholder is
    // wrapped into a composable lambda called with currentComposer and 0, and a null placeholder
    // stays null.
    TextField(
        value, { onValueChange(it) }, modifier, textStyle = textStyle,
        placeholder = placeholder?.let { p -> @Composable { p(currentComposer, 0) } },
        minLines = minLines, shape = shape, colors = colors,
    )
}

/**
 * TextField's default colours with no overrides.
 */
@Composable
fun textFieldColors(): TextFieldColors = TextFieldDefaults.colors()

/** Modifier.clickable(enabled, onClick). */
fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Any?): Modifier = modifier.clickable(enabled) { onClick() }
