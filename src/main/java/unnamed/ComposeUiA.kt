@file:Suppress("ClassName", "FunctionName")

package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Typography
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Compose ui, foundation and graphics values under the short names of naming scheme A. The
// composables themselves are called from the Java facades (a10, m52, no4, pt1, x42, ...).

/** Modifier; its subclasses are the elements the code builds with `new`. */
open class sq2(@JvmField val m: Modifier) {
    fun then(other: sq2): sq2 = sq2(m.then(other.m))
}

/** Modifier.Companion. */
class pq2 private constructor() : sq2(Modifier) {
    companion object {
        @JvmField val a = pq2()
    }
}

/** FillElement. */
class o91(m: Modifier) : sq2(m)

/** Modifier.border(width, brush, shape) (BorderModifierNodeElement). */
class g00(width: Float, brush: f20, shape: e54) : sq2(Modifier.border(width.dp, brush.b, shape.s))

/** Size modifiers. */
object i94 {
    @JvmField val c = o91(Modifier.fillMaxSize())
    @JvmStatic fun c(modifier: sq2, fraction: Float): sq2 = sq2(modifier.m.fillMaxWidth(fraction))
    @JvmStatic fun d(modifier: sq2, height: Float): sq2 = sq2(modifier.m.height(height.dp))
    @JvmStatic fun k(modifier: sq2, size: Float): sq2 = sq2(modifier.m.size(size.dp))

    // Single face swap screen, its progress card and the model sheet.
    @JvmStatic fun o(modifier: sq2, width: Float): sq2 = sq2(modifier.m.width(width.dp))
    @JvmStatic fun l(modifier: sq2, width: Float, height: Float): sq2 = sq2(modifier.m.size(width.dp, height.dp))
}

/** Padding modifiers; a set mask bit leaves that side at its default, 0. */
object zm0 {
    @JvmStatic fun I(modifier: sq2, all: Float): sq2 = sq2(modifier.m.padding(all.dp))
    @JvmStatic fun K(modifier: sq2, horizontal: Float, vertical: Float, mask: Int): sq2 = sq2(
        modifier.m.padding(
            horizontal = (if (mask and 1 != 0) 0f else horizontal).dp,
            vertical = (if (mask and 2 != 0) 0f else vertical).dp,
        )
    )
    @JvmStatic fun L(modifier: sq2, start: Float, top: Float, end: Float, bottom: Float): sq2 =
        sq2(modifier.m.padding(start.dp, top.dp, end.dp, bottom.dp))
    @JvmStatic fun M(modifier: sq2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): sq2 = L(
        modifier,
        if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
        if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom,
    )
    @JvmStatic fun U(modifier: sq2): sq2 = sq2(modifier.m.statusBarsPadding())
    @JvmStatic fun F(modifier: sq2): sq2 = sq2(modifier.m.navigationBarsPadding())

    // Single face swap screen and the model sheet.
    @JvmStatic fun J(modifier: sq2, horizontal: Float, vertical: Float): sq2 = K(modifier, horizontal, vertical, 0)
}

/** Backgrounds; for h, mask bit 2 leaves the shape at RectangleShape. */
object n00 {
    @JvmStatic fun i(modifier: sq2, color: Long, shape: e54): sq2 = sq2(modifier.m.background(jb0.c(color), shape.s))
    @JvmStatic fun h(modifier: sq2, brush: f20, shape: e54?, mask: Int): sq2 =
        sq2(modifier.m.background(brush.b, if (mask and 2 != 0 || shape == null) RectangleShape else shape.s))
}

/** clip, and the tile's arrow icon (a material icon in place of the shrunk build's copy). */
object q02 {
    @JvmStatic fun S(modifier: sq2, shape: e54): sq2 = sq2(modifier.m.clip(shape.s))
    @JvmStatic fun c0(): hu1 = hu1(Icons.AutoMirrored.Rounded.ArrowForward)

    /** AndroidView(factory, modifier, update); a null modifier or update leaves its default. */
    @JvmStatic fun H(factory: (Any?) -> Any?, modifier: sq2?, update: ((Any?) -> Any?)?, composer: sf0, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.ui.viewinterop.AndroidView({ factory(it) as android.view.View }, (modifier ?: pq2.a).m, { update?.invoke(it) })
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Any?)((composer as ag0).c, 0)
    }
}

/** BiasAlignment, BiasAlignment.Vertical. */
class iy(@JvmField val a: Alignment)
class hy(@JvmField val a: Alignment.Vertical)

object a30 {
    @JvmField val c = iy(Alignment.TopStart)
    @JvmField val g = iy(Alignment.Center)
    @JvmField val j = iy(Alignment.BottomCenter)
    @JvmField val m = hy(Alignment.CenterVertically)
    @JvmField val o: Alignment.Horizontal = Alignment.Start

    // The progress card and the model sheet.
    @JvmField val l = hy(Alignment.Top)
    @JvmField val n = hy(Alignment.Bottom)
    @JvmField val p: Alignment.Horizontal = Alignment.CenterHorizontally
}

/** The measure policies of Box, Column and Row. */
class ao2(@JvmField val p: MeasurePolicy)
class bc0(@JvmField val p: MeasurePolicy)
class lu3(@JvmField val p: MeasurePolicy)

/** Color, boxed where the code puts colours in arrays; the statics are Color's constants. */
class jb0(@JvmField val v: Long) {
    companion object {
        @JvmField val b = Color.Black.value.toLong()
        @JvmField val f = Color.White.value.toLong()
        @JvmField val l = Color.Transparent.value.toLong()
        @JvmField val m = Color.Unspecified.value.toLong()

        /** Color.copy(alpha). */
        @JvmStatic fun b(alpha: Float, color: Long): Long = c(color).copy(alpha = alpha).value.toLong()

        fun c(color: Long): Color = Color(color.toULong())
        fun colors(list: List<*>): List<Color> = list.map { c((it as jb0).v) }
    }
}

/** Brush; e20 is Brush.Companion. */
open class f20(@JvmField val b: Brush) {
    companion object Factory {
        @JvmField val Companion = e20()
    }
}

class e20 {
    companion object {
        /** Brush.verticalGradient(colors) (mask 14: start, end and tile mode at their defaults). */
        @JvmStatic fun c(companion: e20, colors: List<*>, mask: Int): f20 = f20(Brush.verticalGradient(jb0.colors(colors)))

        // The progress card and the model sheet.
        /** Brush.horizontalGradient(colors). */
        @JvmStatic fun a(companion: e20, colors: List<*>): f20 = f20(Brush.horizontalGradient(jb0.colors(colors)))

        /** Brush.linearGradient(colors) (mask 14: start, end and tile mode at their defaults). */
        @JvmStatic fun b(companion: e20, colors: List<*>, start: Long, end: Long, mask: Int): f20 =
            f20(Brush.linearGradient(jb0.colors(colors)))
    }
}

/** Brush.linearGradient(colors). */
class wk3(colors: List<*>) : f20(Brush.linearGradient(jb0.colors(colors)))

/** SolidColor. */
class vc4(color: Long) : f20(SolidColor(jb0.c(color)))

/** Shape; eu3 is RoundedCornerShape. */
open class e54(@JvmField val s: Shape)
class eu3(s: Shape) : e54(s)

object fu3 {
    @JvmStatic fun b(radius: Float): eu3 = eu3(RoundedCornerShape(radius.dp))

    // The model sheet.
    @JvmField val a = eu3(androidx.compose.foundation.shape.CircleShape)
    @JvmStatic fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): eu3 =
        eu3(RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp))
}

/** ImageVector. */
class hu1(@JvmField val v: ImageVector)

/** ImageVector.Builder (mask 96: tint colour and blend mode at their defaults). */
class gu1(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun b(): hu1 = hu1(builder.build())

    companion object {
        /** addPath(nodes, fill). */
        @JvmStatic fun a(builder: gu1, nodes: List<*>, fill: f20, mask: Int) {
            builder.builder.addPath(nodes.map { if (it is PathNodeA) it.node() else it as PathNode }, fill = fill.b)
        }
    }
}

/** PathFillType.NonZero, the default fill. */
object b15 {
    @JvmField val a = 0
}

/** PathBuilder; a is its live node list. */
class xn1(mask: Int, unused: Boolean) {
    private val path = PathBuilder()
    @JvmField val a: List<PathNode> = path.nodes

    fun q(x: Float, y: Float) { path.moveTo(x, y) }
    fun o(x: Float, y: Float) { path.lineTo(x, y) }
    fun p(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun m(x: Float) { path.horizontalLineTo(x) }
    fun n(dx: Float) { path.horizontalLineToRelative(dx) }
    fun z(dy: Float) { path.verticalLineToRelative(dy) }
    fun i(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun j(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    fun u(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun h() { path.close() }
}

/** The PathNodes the code builds with `new` (both naming schemes: ga3/oa3/ka3 and MoveTo/RelativeMoveTo/RelativeArcTo). */
interface PathNodeA {
    fun node(): PathNode
}

class ga3(private val x: Float, private val y: Float) : PathNodeA {
    override fun node() = PathNode.MoveTo(x, y)
}

class oa3(private val dx: Float, private val dy: Float) : PathNodeA {
    override fun node() = PathNode.RelativeMoveTo(dx, dy)
}

class ka3(
    private val rx: Float, private val ry: Float, private val angle: Float,
    private val large: Boolean, private val sweep: Boolean, private val dx: Float, private val dy: Float,
) : PathNodeA {
    override fun node() = PathNode.RelativeArcTo(rx, ry, angle, large, sweep, dx, dy)
}

/** TextUnit: t(n) is n.sp, packed the way TextUnit packs it (unit type in bits 32-39). */
object m72 {
    @JvmStatic fun t(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xffffffffL)

    fun unit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xff_0000_0000L) {
            0x1_0000_0000L -> value.sp
            0x2_0000_0000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}

/** FontWeight. */
class lf1(@JvmField val w: FontWeight) {
    companion object {
        @JvmField val f = lf1(FontWeight.SemiBold)

        // The progress card and the model sheet.
        @JvmField val d = lf1(FontWeight.Normal)
        @JvmField val e = lf1(FontWeight.SemiBold)
        @JvmField val l = lf1(FontWeight.Normal)
        @JvmField val m = lf1(FontWeight.Medium)
        @JvmField val n = lf1(FontWeight.Bold)
    }
}

/** TextStyle; a is copy with a default mask (bit 0 colour, 1 font size, 2 weight, 17 line height). */
class hp4(@JvmField val s: TextStyle) {
    companion object {
        @JvmStatic fun a(
            style: hp4, color: Long, fontSize: Long, weight: lf1?, fontStyle: Any?, letterSpacing: Long,
            decoration: Any?, lineHeight: Long, align: Any?, mask: Int,
        ): hp4 = hp4(
            style.s.copy(
                color = if (mask and 1 != 0) style.s.color else jb0.c(color),
                fontSize = if (mask and 2 != 0) style.s.fontSize else m72.unit(fontSize),
                fontWeight = if (mask and 4 != 0) style.s.fontWeight else weight?.w,
                lineHeight = if (mask and (1 shl 17) != 0) style.s.lineHeight else m72.unit(lineHeight),
            )
        )
    }
}

/** Typography: h titleMedium, i titleSmall, k bodyMedium. */
class kw4(t: Typography) {
    @JvmField val h = hp4(t.titleMedium)
    @JvmField val i = hp4(t.titleSmall)
    @JvmField val k = hp4(t.bodyMedium)

    // The model sheet: l bodySmall, m labelLarge.
    @JvmField val l = hp4(t.bodySmall)
    @JvmField val m = hp4(t.labelLarge)
}

/** ColorScheme. */
class qb0(@JvmField val s: ColorScheme)

/** TextFieldColors; a is copy, where Color.Unspecified (and a null selection) keeps a colour. */
class tm4(@JvmField val c: TextFieldColors) {
    @Suppress("LongParameterList")
    fun a(
        a0: Long, a1: Long, a2: Long, a3: Long, a4: Long, a5: Long, a6: Long, a7: Long, a8: Long, a9: Long,
        selection: TextSelectionColors?,
        b0: Long, b1: Long, b2: Long, b3: Long, b4: Long, b5: Long, b6: Long, b7: Long, b8: Long, b9: Long,
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        d0: Long, d1: Long, d2: Long, d3: Long, d4: Long, d5: Long, d6: Long, d7: Long, d8: Long, d9: Long,
        e0: Long, e1: Long,
    ): tm4 {
        val x = jb0.Companion::c
        return tm4(
            c.copy(
                x(a0), x(a1), x(a2), x(a3), x(a4), x(a5), x(a6), x(a7), x(a8), x(a9),
                selection,
                x(b0), x(b1), x(b2), x(b3), x(b4), x(b5), x(b6), x(b7), x(b8), x(b9),
                x(c0), x(c1), x(c2), x(c3), x(c4), x(c5), x(c6), x(c7), x(c8), x(c9),
                x(d0), x(d1), x(d2), x(d3), x(d4), x(d5), x(d6), x(d7), x(d8), x(d9), x(e0), x(e1),
            )
        )
    }
}

/** The app's accent colours. */
object mb0 {
    @JvmField val d = 0xFF7C5CFFL shl 32
    @JvmField val e = 0xFFC9BDFFL shl 32
}

/** The remembered states the hub hands to its tabs and destinations. */
class jp1(@JvmField val s: LazyGridState)
class le2(@JvmField val s: LazyListState)
class f61(@JvmField val s: LazyListState)
@OptIn(ExperimentalMaterial3Api::class)
class kc2(@JvmField val s: SheetState)
class cz3(@JvmField val s: ScrollState)

/** An activity result launcher; its contract [w3] kind 1 asks for a permission, kind 0 picks content (an image). */
class hm2(@JvmField val l: ActivityResultLauncher<Any?>)

@Suppress("UNCHECKED_CAST")
class w3(kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val contract = (if (kind == 0) ActivityResultContracts.GetContent() else ActivityResultContracts.RequestPermission()) as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)
    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
    override fun getSynchronousResult(context: Context, input: Any?) = contract.getSynchronousResult(context, input)
}
