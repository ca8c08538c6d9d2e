@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.border
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Face
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Scheme-A names that only the single face swap screen, its progress card (QueueStatusContent) and
// the model sheet (ComposeBlock kind 1) use.

/** A read-only State (the card's animated percent). */
class df4(@JvmField val s: State<*>) {
    fun getValue(): Any? = s.value
}

/** Modifier.border(width, color, shape), and the close icon. */
object n72 {
    @JvmStatic fun q(modifier: sq2, width: Float, color: Long, shape: e54): sq2 = sq2(modifier.m.border(width.dp, jb0.c(color), shape.s))
    @JvmStatic fun x(): hu1 = hu1(Icons.Rounded.Close)
}

/** The progress card's icon while the swap runs. */
object n12 {
    @JvmStatic fun R(): hu1 = hu1(Icons.Rounded.Face)
}

/** The app's colours and text style (AppColors): b, c the accent gradient, g secondary text, h labels. */
object k84 {
    @JvmField val b = 0xFF7C5CFFL shl 32
    @JvmField val c = 0xFFB35CFFL shl 32
    @JvmField val g = 0xB3FFFFFFL shl 32
    @JvmField val h = 0x99FFFFFFL shl 32

    /** A white text style of [size] sp; mask bit 2 keeps the colour white, bit 3 the letter spacing unset. */
    @JvmStatic fun f(size: Int, weight: lf1, color: Long, letterSpacing: Float, mask: Int): hp4 = hp4(
        TextStyle(
            color = if (mask and 4 != 0) Color.White else jb0.c(color), fontSize = size.sp, fontWeight = weight.w,
            letterSpacing = if (mask and 8 != 0) TextUnit.Unspecified else letterSpacing.sp,
        )
    )
}
