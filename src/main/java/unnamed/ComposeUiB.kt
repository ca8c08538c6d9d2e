/*
 * Wraps Compose's ui, foundation and graphics values in plain objects, static fields and static
 * methods so the Java facades can reach them by fixed names. Colours travel as a Long holding
 * Color's own packed bits, and Color.real turns them back into a Compose Color. Many objects only
 * forward to another one, so both name sets share one implementation: ShapeSizeHolder to
 * AppColors, ModifierUtils to SizeModifiers, PaddingUtils to Paddings. Int mask parameters mark
 * arguments to leave at their defaults, bit by bit. Icon paths are collected in PathBuilder, and
 * ImageVectorBuilder.addPath turns them into an ImageVector.
 */
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Face
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.material.icons.Icons as MaterialIcons
import androidx.compose.ui.graphics.Brush as UiBrush
import androidx.compose.ui.graphics.Color as UiColor
import androidx.compose.ui.graphics.SolidColor as UiSolidColor
import androidx.compose.ui.graphics.vector.PathBuilder as UiPathBuilder
import androidx.compose.ui.text.font.FontWeight as UiFontWeight

// Compose ui, foundation and graphics values under the names of naming scheme B (FaceSwapUiKt)
// and, beside them, FaceDetectionCard's own names for the same values. Modifier, ImageVector,
// ImageBitmap, MeasurePolicy and ContentScale are Compose's own types; the composables are called
// from the Java facades (TextKt, IconKt, BoxKt, ...).

/** Color, boxed where the code puts colours in arrays; the statics are Color's constants (packed). */
class Color(@JvmField val value: Long) {
    /**
     * Every static here is Color's raw 64-bit value read as a Long, not an ARGB number. Callers
     * compare these packed values directly, so anything compared against them must come from
     * packed, argb or copyAlpha.
     */
    companion object {
        @JvmField val Transparent = UiColor.Transparent.packed()
        @JvmField val White = UiColor.White.packed()
        @JvmField val Black = UiColor.Black.packed()
        @JvmField val Unspecified = UiColor.Unspecified.packed()
        /**
         * The upper-case names are the same Long values under a second spelling, so TRANSPARENT ==
         * Transparent holds.
         */
        @JvmField val TRANSPARENT = Transparent
        @JvmField val WHITE = White
        @JvmField val BLACK = Black

        /** Color.copy(alpha); FaceDetectionCard calls it withAlpha. */
        @JvmStatic fun copyAlpha(alpha: Float, color: Long): Long = real(color).copy(alpha = alpha).packed()
        /**
         * Only forwards to copyAlpha. Alpha 0.5f on the packed White gives the packed White at
         * half alpha, with the colour space kept.
         */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = copyAlpha(alpha, color)

        /** Color(argb). */
        @JvmStatic fun argb(argb: Long): Long = UiColor(argb).packed()

        /**
         * Inverse of packed: toULong keeps the bits, so real(White) is Color.White again. A raw
         * ARGB Long passed here would be read as packed bits and give a different colour, so ARGB
         * values must go through argb first.
         */
        fun real(color: Long): UiColor = UiColor(color.toULong())
        /**
         * Each element must be a boxed Color, or the cast throws ClassCastException. Order is
         * kept, so the gradient stops follow the list order.
         */
        fun real(colors: List<*>): List<UiColor> = colors.map { real((it as Color).value) }
        /**
         * Color.value is a ULong, and toLong reinterprets the same 64 bits without changing them,
         * so the round trip through real is exact.
         */
        private fun UiColor.packed(): Long = value.toLong()
    }
}

/** FaceDetectionCard's Color(argb). */
object FlowUtilsKt {
    /**
     * Takes an ARGB Long and returns the packed form that Color.real and the comparisons expect.
     */
    @JvmStatic fun colorOf(argb: Long): Long = Color.argb(argb)

    /** kotlinx.coroutines' launch as the Java callers write it: no context means the scope's own. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}

/** The app's colours and its text style (AppColors; FaceDetectionCard's ShapeSizeHolder). */
object AppColors {
    /**
     * Each ARGB literal is packed once, when the object initialises, so these fields can go
     * straight into Color.real or the brush lists.
     */
    @JvmField val Background = Color.argb(0xFF0E0F1A)
    @JvmField val AccentStart = Color.argb(0xFF7C3AED)
    @JvmField val AccentEnd = Color.argb(0xFFA855F7)
    @JvmField val DisabledStart = Color.argb(0xFF3F3F46)
    @JvmField val DisabledEnd = Color.argb(0xFF52525B)
    @JvmField val Inactive = Color.argb(0xFFA1A1AA)
    @JvmField val Hint = Color.argb(0xFF8B8B96)

    /** A text style (mask bits: 1 weight, 2 colour (white), 3 letter spacing left at their defaults). */
    @JvmStatic fun textStyle(size: Int, weight: UiFontWeight?, color: Long, letterSpacing: Float, mask: Int): TextStyle = TextStyle(
        color = if (mask and 4 != 0) UiColor.White else Color.real(color),
        fontSize = size.sp,
        fontWeight = if (mask and 2 != 0) null else weight,
        letterSpacing = if (mask and 8 != 0) TextUnit.Unspecified else letterSpacing.sp,
    )
}

/**
 * Holds no logic of its own: the accent colour, the text style and the border all come from
 * AppColors, BorderUtils and Shapes.
 */
object ShapeSizeHolder {
    /**
     * The same packed value as AppColors.AccentEnd.
     */
    @JvmField val ACCENT_COLOR = AppColors.AccentEnd
    /**
     * Passes the mask on unchanged. With mask 6 the text is white whatever colour is passed, the
     * weight is null (the default), and the letter spacing is letterSpacing sp.
     */
    @JvmStatic fun textStyle(size: Int, weight: UiFontWeight?, color: Long, letterSpacing: Float, mask: Int) =
        AppColors.textStyle(size, weight, color, letterSpacing, mask)
    /** A 1-wide border in [color] with [radius] corners. */
    @JvmStatic fun border(modifier: Modifier, color: Long, radius: Float): Modifier = BorderUtils.border(modifier, 1f, color, Shapes.roundedCorner(radius))
}

/** FontWeight (FaceDetectionCard: TextDefaults.LABEL_WEIGHT). */
object FontWeight {
    /**
     * Regular maps to FontWeight.Normal, weight 400.
     */
    @JvmField val Bold = UiFontWeight.Bold
    @JvmField val Medium = UiFontWeight.Medium
    @JvmField val Regular = UiFontWeight.Normal
}

object TextDefaults {
    /**
     * The same FontWeight.Medium instance as FontWeight.Medium above.
     */
    @JvmField val LABEL_WEIGHT = UiFontWeight.Medium
}

/** Brush; [Companion] is Brush.Companion, whose gradients give a [GradientBrush]. */
open class Brush(@JvmField val b: UiBrush) {
    /**
     * A companion named Factory holds a field called Companion, so Java's Brush.Companion resolves
     * to this BrushCompanion instance. The static gradient methods then take that instance as an
     * unused first argument.
     */
    companion object Factory {
        @JvmField val Companion = BrushCompanion()
    }
}

/**
 * Adds no behaviour; it only gives gradient results their own type, and the wrapped brush sits in
 * b.
 */
class GradientBrush(b: UiBrush) : Brush(b)

/**
 * verticalGradient and linearGradient ignore start, end and mask, so every gradient spans the
 * whole drawn area in its default direction.
 */
class BrushCompanion {
    companion object {
        /** verticalGradient(colors) (mask 14: start, end and tile mode at their defaults). */
        @JvmStatic fun verticalGradient(companion: BrushCompanion, colors: List<*>, mask: Int) = GradientBrush(UiBrush.verticalGradient(Color.real(colors)))
        /** linearGradient(colors) (mask 14: start, end and tile mode at their defaults). */
        @JvmStatic fun linearGradient(companion: BrushCompanion, colors: List<*>, start: Long, end: Long, mask: Int) =
            GradientBrush(UiBrush.linearGradient(Color.real(colors)))
        /**
         * Has no mask: the colours are spread evenly from the left edge to the right edge.
         */
        @JvmStatic fun horizontalGradient(companion: BrushCompanion, colors: List<*>) = GradientBrush(UiBrush.horizontalGradient(Color.real(colors)))
    }
}

/** FaceDetectionCard's Brush.Companion. */
object Brushes {
    @JvmField val Companion = BrushFactory()
}

/**
 * startY, endY and mask are ignored, so the gradient always runs from the top to the bottom of the
 * area.
 */
class BrushFactory {
    companion object {
        /** verticalGradient(colors) (mask 14: start, end and tile mode at their defaults). */
        @JvmStatic fun verticalGradient(factory: BrushFactory, colors: List<*>, startY: Long, endY: Long, mask: Int): Brush =
            GradientBrush(UiBrush.verticalGradient(Color.real(colors)))
    }
}

/** SolidColor, the fill of an icon path (FaceDetectionCard: PathBuilderTarget). */
open class SolidColor(color: Long) {
    /**
     * The SolidColor brush is made once, when the object is built. ImageVectorBuilder.addPath
     * passes it as the path fill.
     */
    @JvmField val brush = UiSolidColor(Color.real(color))
}

/**
 * Adds nothing to SolidColor.
 */
class PathBuilderTarget(color: Long) : SolidColor(color)

/** Shapes: RoundedCornerShape, CircleShape and RectangleShape. */
class RoundedShape(shape: Shape) : Shape by shape
/**
 * Every Shape call goes to RectangleShape.
 */
class RectShape : Shape by RectangleShape

object Shapes {
    /**
     * CircleShape is wrapped so that callers typed to RoundedShape can take it.
     */
    @JvmField val CircleShape = RoundedShape(androidx.compose.foundation.shape.CircleShape)
    /**
     * Built once, with 18dp corners, when the object initialises. roundedCorner makes a new shape
     * on each call.
     */
    @JvmField val CARD_SHAPE = roundedCorner(18f)
    @JvmStatic fun roundedCorner(radius: Float) = RoundedShape(RoundedCornerShape(radius.dp))
}

object ShapeFactory {
    @JvmStatic fun roundedCorner(radius: Float) = Shapes.roundedCorner(radius)
}

/** RectangleShape, and the icons the screen builds once and caches. */
object GraphicsDefaults {
    @JvmField val RectangleShape = RectShape()
    /**
     * These stay null until a caller builds the icon and assigns it. Callers check for null first,
     * so each icon is built and stored once.
     */
    @JvmField var arrowUpwardIcon: ImageVector? = null
    @JvmField var faceRetouchingOffIcon: ImageVector? = null
}

/** The empty Modifier (FaceDetectionCard: ModifierCompanion), fillMaxSize (FillElement). */
object EmptyModifier : Modifier by Modifier
/**
 * Delegating to Modifier's companion makes this the empty modifier chain: then() on it returns the
 * other modifier.
 */
object ModifierCompanion : Modifier by Modifier
/**
 * Forwards every Modifier call to the chain it wraps.
 */
class FillElement(modifier: Modifier) : Modifier by modifier

object SizeModifiers {
    /**
     * The same fillMaxSize modifier object is reused by every caller.
     */
    @JvmField val FillWholeMaxSize = FillElement(Modifier.fillMaxSize())
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)
    /**
     * Sizes are taken as dp numbers: size(m, 48f) gives 48.dp in both width and height.
     */
    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)
    /** widthIn(min, max); mask bit 0 leaves min, bit 1 max unspecified. */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
        modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
}

/**
 * Forwards to SizeModifiers and adds no behaviour.
 */
object ModifierUtils {
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = SizeModifiers.fillMaxWidth(modifier, fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float) = SizeModifiers.height(modifier, height)
    @JvmStatic fun size(modifier: Modifier, size: Float) = SizeModifiers.size(modifier, size)
}

/** Padding modifiers; a set mask bit leaves that side at 0. */
object Paddings {
    @JvmStatic fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)
    /**
     * Has no mask, so both values always apply.
     */
    @JvmStatic fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)
    /**
     * paddingHorizontal(m, 16f, 8f, 1) gives 0dp left and right and 8dp top and bottom.
     */
    @JvmStatic fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        modifier.padding((if (mask and 1 != 0) 0f else horizontal).dp, (if (mask and 2 != 0) 0f else vertical).dp)
    /**
     * Mask 10 (bits 2 and 8) zeroes the top and bottom padding and keeps the start and end values.
     */
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = modifier.padding(
        (if (mask and 1 != 0) 0f else start).dp, (if (mask and 2 != 0) 0f else top).dp,
        (if (mask and 4 != 0) 0f else end).dp, (if (mask and 8 != 0) 0f else bottom).dp,
    )
    @JvmStatic fun navigationBarsPadding(modifier: Modifier) = modifier.navigationBarsPadding()
    /**
     * Pads by the insets of both the status bar and the navigation bar.
     */
    @JvmStatic fun systemBarsPadding(modifier: Modifier) = modifier.systemBarsPadding()
}

object PaddingUtils {
    /**
     * Forwards to Paddings.padding.
     */
    @JvmStatic fun padding(modifier: Modifier, all: Float) = Paddings.padding(modifier, all)
}

/** Backgrounds; for a brush, mask bit 1 leaves the shape at RectangleShape (FaceDetectionCard: ComposeExtensions). */
object BackgroundUtils {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color.real(color), shape)
    /**
     * The shape falls back to RectangleShape when the mask has value 2 or the shape is null. With
     * mask 2, a rounded shape is ignored and the whole bounds are filled.
     */
    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int) =
        modifier.background(brush.b, if (mask and 2 != 0 || shape == null) RectangleShape else shape)
}

/** border, and two icons of the face slot. */
object BorderUtils {
    /**
     * width is in dp; ShapeSizeHolder.border passes 1f.
     */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape) = modifier.border(width.dp, Color.real(color), shape)
    @JvmStatic fun faceIcon(): ImageVector = MaterialIcons.Rounded.Face
    @JvmStatic fun closeIcon(): ImageVector = MaterialIcons.Rounded.Close
}

object DrawModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}

object ClipUtils {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}

object ComposeExtensions {
    /**
     * Null until a caller builds the check icon and stores it here.
     */
    @JvmField var roundedCheckCircle: ImageVector? = null
    @JvmStatic fun gradientBackground(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int) = BackgroundUtils.backgroundBrush(modifier, brush, shape, mask)
    @JvmStatic fun colorBackground(modifier: Modifier, color: Long, shape: Shape) = BackgroundUtils.background(modifier, color, shape)
}

/** listOf/setOf, and FaceDetectionCard's clickable (toggle; mask bit 0 leaves enabled at true). */
object CollectionUtils {
    /**
     * asList returns a view over the array, not a copy, so later writes to the array show through
     * the list. toSet copies the elements in first-seen order and drops duplicates.
     */
    @JvmStatic fun toList(elements: Array<Any?>): List<Any?> = elements.asList()
    @JvmStatic fun toSet(elements: Array<Any?>): Set<Any?> = elements.toSet()
    /**
     * Passes its arguments to UiKit.clickable in the same order.
     */
    @JvmStatic fun toggle(mask: Int, onClick: Function0<*>, modifier: Modifier, role: Any?, enabled: Boolean) =
        UiKit.clickable(mask, onClick, modifier, role, enabled)
}

/** shadow (mask 24: ambient and spot colours at their defaults) and coerceIn. */
object MiscUtils {
    /**
     * ambientColor, spotColor and mask are ignored, so the shadow uses Compose's default colours.
     */
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int) =
        modifier.shadow(elevation.dp, shape)
    /**
     * coerceIn(120, 0, 100) gives 100. A min greater than max throws IllegalArgumentException.
     */
    @JvmStatic fun coerceIn(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
}

/** Alignment (BiasAlignment, Alignment.Horizontal/Vertical) and ContentScale.Crop; the UPPER names are FaceDetectionCard's. */
class HorizontalAlignment(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment
/**
 * Forwards every Alignment.Vertical call to the wrapped alignment.
 */
class VerticalAlignment(alignment: Alignment.Vertical) : Alignment.Vertical by alignment

object Alignments {
    /**
     * If a constant were not a BiasAlignment, these casts would throw while the object
     * initialises.
     */
    @JvmField val TopStart = Alignment.TopStart as BiasAlignment
    @JvmField val TopEnd = Alignment.TopEnd as BiasAlignment
    @JvmField val Center = Alignment.Center as BiasAlignment
    @JvmField val BottomCenter = Alignment.BottomCenter as BiasAlignment
    @JvmField val Start = HorizontalAlignment(Alignment.Start)
    @JvmField val CenterHorizontally = HorizontalAlignment(Alignment.CenterHorizontally)
    @JvmField val CenterVertically = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val CropScale: ContentScale = ContentScale.Crop
    /**
     * The upper-case fields hold the same instances as Center, TopStart and CenterHorizontally.
     */
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val BOTTOM_START: Alignment = Alignment.BottomStart
    @JvmField val CENTER_HORIZONTALLY = CenterHorizontally
    @JvmField val CROP: ContentScale = ContentScale.Crop
}

/** Arrangement (FaceDetectionCard: CENTER), spacedBy, and offset. */
class VerticalArrangement(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement

/** The alignment lambda of a spacedBy arrangement; spacedBy keeps its own start alignment. */
class ArrangementAlignment(kind: Int, unused: Byte)

/**
 * rtlMirror and alignment are ignored. spacedBy(12f) puts a 12dp gap between neighbouring
 * children, with no gap before the first child or after the last.
 */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: ArrangementAlignment) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

object Arrangements {
    @JvmField val Top = VerticalArrangement(Arrangement.Top)
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    /**
     * Center and CENTER are the same Arrangement.Center object.
     */
    @JvmField val Center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    /**
     * offset moves where the content is placed and drawn, but the size it takes in layout stays
     * the same.
     */
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float) = modifier.offset(x.dp, y.dp)
}

/** The measure policies of Column and Row. */
class ColumnMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy
/**
 * Forwards every measuring call to the wrapped policy.
 */
class RowMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy

/** ImageVector.Builder (mask 96: tint colour and blend mode at their defaults); FaceDetectionCard's IconBuilder. */
open class ImageVectorBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int,
) {
    /**
     * tint, blendMode and mask are dropped, so the icon keeps the builder's default tint and blend
     * mode; only autoMirror is passed on.
     */
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    /**
     * Compose's ImageVector.Builder can build only once, so a second call throws.
     */
    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fill) (mask 2: the default fill type). */
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: SolidColor, mask: Int) {
            // Each node is turned into a PathNode, either through PathNodeA.node() or by a cast;
            // any other type throws ClassCastException. mask is ignored, so the fill type stays at
            // its default.
            builder.builder.addPath(nodes.map { if (it is PathNodeA) it.node() else it as PathNode }, fill = fill.brush)
        }
    }
}

/**
 * Adds nothing to ImageVectorBuilder.
 */
class IconBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int,
) : ImageVectorBuilder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask)

/** PathFillType.NonZero, the default fill (FaceDetectionCard: PathDefaults). */
object PathFillType {
    /**
     * A plain Int 0 that only stands in the argument slot; addPath never reads it.
     */
    @JvmField val NonZero = 0
}

object PathDefaults {
    /**
     * The same 0 under another name.
     */
    @JvmField val DEFAULT_FILL_TYPE = 0
}

/** PathBuilder; [nodes] is its live node list. */
class PathBuilder(mask: Int, unused: Boolean) {
    /**
     * The mask and flag are ignored; each instance owns one Compose PathBuilder.
     */
    private val path = UiPathBuilder()
    /**
     * The list grows as the path methods below are called, so reading it after close() gives the
     * whole path.
     */
    @JvmField val nodes: List<PathNode> = path.nodes

    /**
     * Starts a new subpath at absolute (x, y). The Relative variants below move from the current
     * point instead.
     */
    fun moveTo(x: Float, y: Float) { path.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { path.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun horizontalLineTo(x: Float) { path.horizontalLineTo(x) }
    fun horizontalLineToRelative(dx: Float) { path.horizontalLineToRelative(dx) }
    fun verticalLineTo(y: Float) { path.verticalLineTo(y) }
    fun verticalLineToRelative(dy: Float) { path.verticalLineToRelative(dy) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    /**
     * The first control point is the reflection of the previous curve's second control point,
     * which keeps the joint smooth.
     */
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) { path.reflectiveCurveTo(x1, y1, x2, y2) }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    /**
     * Adds a Close node, which draws a line back to the start of the current subpath.
     */
    fun close() { path.close() }
}

/**
 * Each node() call returns a new PathNode.MoveTo.
 */
class MoveTo(private val x: Float, private val y: Float) : PathNodeA {
    override fun node() = PathNode.MoveTo(x, y)
}

class RelativeMoveTo(private val dx: Float, private val dy: Float) : PathNodeA {
    override fun node() = PathNode.RelativeMoveTo(dx, dy)
}

/**
 * Arguments follow PathNode.RelativeArcTo: the radii, the x-axis rotation, the large-arc and sweep
 * flags, then the end point relative to the current point.
 */
class RelativeArcTo(
    private val rx: Float, private val ry: Float, private val angle: Float,
    private val large: Boolean, private val sweep: Boolean, private val dx: Float, private val dy: Float,
) : PathNodeA {
    override fun node() = PathNode.RelativeArcTo(rx, ry, angle, large, sweep, dx, dy)
}

/** Icons the screen names but the shrunk build does not hold: material icons, or a plain placeholder. */
object AddIcons {
    /**
     * Returns the shared material icon instance, with no copy made.
     */
    @JvmStatic fun addIcon(): ImageVector = MaterialIcons.Rounded.Add
}

object CheckIcons {
    @JvmStatic fun checkIcon(): ImageVector = MaterialIcons.Rounded.Check
}

object FaceIcons {
    @JvmStatic fun faceIcon(): ImageVector = MaterialIcons.Rounded.Face
}

object Icons {
    /**
     * Returns the same placeholder as UiHelpers.imageIcon.
     */
    @JvmStatic fun headerIcon(): ImageVector = UiHelpers.imageIcon()
}

/** The picture icon (a plain placeholder square). */
object UiHelpers {
    /**
     * Built on first access and then reused. The 24-unit viewport holds a black 14-unit square
     * from (5, 5) to (19, 19), leaving a 5-unit margin on each side.
     */
    private val placeholder by lazy {
        ImageVector.Builder("Placeholder", 24.dp, 24.dp, 24f, 24f)
            .addPath(UiPathBuilder().apply { moveTo(5f, 5f); horizontalLineTo(19f); verticalLineTo(19f); horizontalLineTo(5f); close() }.nodes,
                fill = UiSolidColor(UiColor.Black))
            .build()
    }

    /**
     * Every call returns the same ImageVector instance.
     */
    @JvmStatic fun imageIcon(): ImageVector = placeholder
}
