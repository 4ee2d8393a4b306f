/*
 * Wraps the served Compose runtime, layout, graphics, text and Material3 calls behind the names
 * and argument shapes the screens use, passing colours as packed Longs, sizes as Float dp and
 * default-argument choices as mask bits. Composable calls go through composeWith, which runs a
 * composable body with the caller's composer. Functions that need a composable's result capture it
 * in a local var inside that body and return it afterwards, which works because the body has run
 * before composeWith returns. NodeFactory, NodeSetter, ComposeNodes and NodeUpdater let the
 * screens build layout nodes by hand, writing each node property through the composer's apply.
 * Objects such as ThemeDefaults and LayoutHelpers hold alignments and arrangements created once,
 * so every recomposition sees the same instances.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPE_PARAMETER_BOUND")

package unnamed

import androidx.lifecycle.viewModelScope
import androidx.compose.material.icons.filled.Email
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

// The screens' names for Compose's types and calls. Each hands on to the served Compose; colours
// travel as the packed Long of a Compose Color, sizes as Float dp.

/** Runs composable [body] with an explicit composer (the screens call with one). */
internal fun composeWith(composer: Composer, body: @Composable () -> Unit) {
    (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
}

/**
 * Rebuilds a Compose Color from the Long that packed produced; the ULong conversion keeps all 64
 * bits, so color(packed(c)) == c for any Color c.
 */
internal fun color(packed: Long) = Color(packed.toULong())
/**
 * Stores a Color's raw 64-bit value as a signed Long; the sign carries no meaning and only moves
 * the bits to color.
 */
internal fun packed(color: Color) = color.value.toLong()

/** Modifier.Companion */
object BaseModifier : Modifier by Modifier

/**
 * Each wrapper forwards every alignment call to the served alignment and adds the screens' marker
 * interfaces. As plain classes they compare by identity, so two wrappers of the same alignment are
 * not ==.
 */
class BoxAlignment(private val alignment: Alignment) : Alignment by alignment, Alignment2D, BoxAlign
class HorizontalAlignment(private val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment, HorizontalAlign, InkTags
class VerticalAlignment(private val alignment: Alignment.Vertical) : Alignment.Vertical by alignment, VerticalAlign

/**
 * Data classes, so two wrappers are equal when the served policies are equal; a recomposition that
 * rebuilds a wrapper around an equal policy therefore compares as unchanged.
 */
data class BoxPolicy(private val policy: MeasurePolicy) : MeasurePolicySpec, MeasurePolicy by policy
data class RowPolicy(private val policy: MeasurePolicy) : RowMeasurePolicy, MeasurePolicy by policy
data class ColumnPolicy(private val policy: MeasurePolicy) : ColumnMeasurePolicy, MeasurePolicy by policy

/** The node constructor handed to createNode. */
data class NodeFactory(private val factory: () -> ComposeUiNode) : () -> ComposeUiNode by factory, NodeConstructor, ComposeNodeFactory {
    companion object {
        /** ComposeUiNode.Companion under CallUiLambda's name (read only for its null check). */
        @JvmField val companion: Any = ComposeUiNode.Companion
    }
}

/** A node property setter handed to apply. */
data class NodeSetter(private val setter: Function2<ComposeUiNode, Any?, Unit>) : NodeUpdate, KeyHashSetter, ComposeUpdater, Function2<ComposeUiNode, Any?, Unit> by setter

/**
 * Fixed factory and setters for hand-built layout nodes. nodeFactory and constructor wrap the same
 * factory, and setLocalMap/setLocals and setCompositeKeyHash/setKeyHash the same setters; being
 * data classes, each pair is == and behaves identically.
 */
object ComposeNodes {
    @JvmField val nodeFactory = NodeFactory(ComposeUiNode.Constructor)
    @JvmField val setLocalMap = NodeSetter(ComposeUiNode.SetResolvedCompositionLocals as Function2<ComposeUiNode, Any?, Unit>)
    @JvmField val setCompositeKeyHash = NodeSetter(ComposeUiNode.SetCompositeKeyHash as Function2<ComposeUiNode, Any?, Unit>)
    @JvmField val COMPANION: Any = ComposeUiNode.Companion
    @JvmField val constructor = NodeFactory(ComposeUiNode.Constructor)
    @JvmField val setMeasurePolicy = NodeSetter(ComposeUiNode.SetMeasurePolicy as Function2<ComposeUiNode, Any?, Unit>)
    @JvmField val setLocals = NodeSetter(ComposeUiNode.SetResolvedCompositionLocals as Function2<ComposeUiNode, Any?, Unit>)
    @JvmField val setKeyHash = NodeSetter(ComposeUiNode.SetCompositeKeyHash as Function2<ComposeUiNode, Any?, Unit>)
    @JvmField val setModifier = NodeSetter(ComposeUiNode.SetModifier as Function2<ComposeUiNode, Any?, Unit>)
}

/** Updater.set: writes a node property on insert or when the value differs from the remembered one. */
object NodeUpdater {
    /**
     * Takes the screens' NodeUpdate type; the cast requires it to be a NodeSetter and throws
     * ClassCastException for any other NodeUpdate.
     */
    @JvmStatic fun set(composer: Composer, setter: NodeUpdate, value: Any?) = set(composer, setter as NodeSetter, value)
    @JvmStatic fun set(composer: Composer, setter: NodeSetter, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            // This follows Compose's Updater.set: the remembered slot is updated before the apply,
            // so the next recomposition compares against the value that was written.
            composer.updateRememberedValue(value)
            // apply records the setter to run on the node when the composition's changes are
            // applied, not at this moment.
            composer.apply(value, setter as Function2<Any?, Any?, Unit>)
        }
    }
}

object ComposeHelpers {
    @JvmStatic fun startPath(x: Float, y: Float): PathInfo = PathInfo(0, false).also { it.moveTo(x, y) }
    @JvmStatic fun applyKeyHash(value: Int, composer: Composer, key: Int, setter: NodeSetter) = updateKeyHash(value, composer, key, setter)
    /** Ends three nodes or groups, innermost first. */
    @JvmStatic fun endGroups(composer: ComposerWrapper, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first); composer.end(second); composer.end(third)
    }
    /**
     * Returns the exception instead of throwing it, so the caller writes throw invalidBranch(...).
     * The message depends only on key: for key 42 it reads "Unexpected branch in group 42".
     */
    @JvmStatic fun invalidBranch(key: Int, composer: Composer, flag: Boolean): IllegalStateException = unexpectedBranch(key, composer, flag)
    @JvmStatic fun unexpectedBranch(key: Int, composer: Composer, flag: Boolean): IllegalStateException =
        IllegalStateException("Unexpected branch in group $key")
    /** Writes the compound key hash to the node (the insert-or-changed case of Updater.set). */
    @JvmStatic fun updateKeyHash(value: Int, composer: Composer, key: Int, setter: NodeSetter) {
        // Nothing is compared here, so the caller must already have chosen the insert-or-changed
        // case before calling.
        composer.updateRememberedValue(value)
        composer.apply(key, setter as Function2<Any?, Any?, Unit>)
    }

    /**
     * The same three ends, in the same order, as endGroups, under the name other screens call.
     */
    @JvmStatic fun endNodes(composer: ComposerWrapper, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first); composer.end(second); composer.end(third)
    }

    /**
     * Returns a PathBuilder whose nodes already hold a move to (x, y), ready for chained lineTo or
     * curveTo calls.
     */
    @JvmStatic fun pathFrom(x: Float, y: Float): PathBuilder = PathBuilder(0, false).moveTo(x, y)
    /**
     * Wraps any Function2 setter in a NodeSetter first. The cast is unchecked, so the setter's
     * parameter types are not verified here.
     */
    @JvmStatic fun updateCompositeKeyHash(value: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) =
        updateKeyHash(value, composer, key, NodeSetter(setter as Function2<ComposeUiNode, Any?, Unit>))
}

/**
 * Composer.Empty is the marker that rememberedValue returns for a slot holding nothing yet.
 * Screens compare against it before computing a value to remember.
 */
object ComposeDefaults {
    @JvmField val EMPTY: Any? = Composer.Empty
}

object ValueUtils {
    /**
     * Turns a 32-bit ARGB literal into the packed form: color(0xFFFFFFFFL) equals
     * ColorValue.white. colorOf is the same conversion under another name.
     */
    @JvmStatic fun color(argb: Long): Long = packed(Color(argb))
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    @JvmStatic fun colorOf(argb: Long): Long = packed(Color(argb))
}

object ListUtils {
    /**
     * Joins the items' toString values with separator, e.g. [1, 2] and ", " give "1, 2".
     */
    @JvmStatic fun joinToString(items: List<Any?>, separator: String, prefix: String?, postfix: String?, transform: Any?, mask: Int): String =
        items.joinToString(separator)
    /**
     * A null array gives an empty list; otherwise the result is a list view backed by the array,
     * so later writes to the array show through.
     */
    @JvmStatic fun asListOrEmpty(items: Array<Any?>?): List<Any?> = items?.asList() ?: emptyList()
    @JvmStatic fun newBuilder(): ListBuilder = ListBuilder()
    /**
     * Returns the same builder it was given, unchanged.
     */
    @JvmStatic fun build(builder: ListBuilder): ListBuilder = builder
}

/**
 * Each field is built once when ThemeDefaults loads, so a name read on every recomposition yields
 * the same instance. Several names hold the same alignment as separate objects (center, CENTER,
 * contentAlignment), and these are not == to one another.
 */
object ThemeDefaults {
    @JvmField val contentAlignment = BoxAlignment(Alignment.Center)
    @JvmField val spacing = HorizontalAlignment(Alignment.Start)
    /**
     * With false, a Box passes its own minimum size on to its children only when they ask for it,
     * as Box does by default.
     */
    @JvmField val propagateMinConstraints = false
    @JvmField val contentLayout = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val CENTER_VERTICALLY = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val TOP_START = BoxAlignment(Alignment.TopStart)
    @JvmField val CENTER = BoxAlignment(Alignment.Center)
    @JvmField val BOTTOM_END = BoxAlignment(Alignment.BottomEnd)
    @JvmField val START = HorizontalAlignment(Alignment.Start)
    @JvmField val rowArrangement = HorizontalAlignment(Alignment.Start)
    @JvmField val TOP_END = BoxAlignment(Alignment.TopEnd)
    @JvmField val CENTER_HORIZONTALLY = HorizontalAlignment(Alignment.CenterHorizontally)
    @JvmField val center = BoxAlignment(Alignment.Center)
    @JvmField val topStart = BoxAlignment(Alignment.TopStart)
    @JvmField val topEnd = BoxAlignment(Alignment.TopEnd)
    @JvmField val bottomStart = BoxAlignment(Alignment.BottomStart)
    @JvmField val bottomCenter = BoxAlignment(Alignment.BottomCenter)
    @JvmField val centerVertically = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val centerHorizontally = HorizontalAlignment(Alignment.CenterHorizontally)
    @JvmField val start = HorizontalAlignment(Alignment.Start)
    /** The attachment bar's text field box and input row. */
    @JvmField val textFieldAlignment = BoxAlignment(Alignment.CenterStart)
    @JvmField val inputRowAlignment = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val CENTER_END = BoxAlignment(Alignment.CenterEnd)
    @JvmField val top = VerticalAlignment(Alignment.Top)
    /** The voicemail list's boxes (spinner, empty text) and column, under VoicemailListContent's names. */
    @JvmField val boxAlignment = ContentAlignment(Alignment.Center)
    @JvmField val columnAlignment = HorizontalAlignment(Alignment.Start)
    @JvmField val verticalAlignment = VerticalAlignment(Alignment.CenterVertically)
}

object AlignmentFunctions {
    /**
     * A separate instance from ThemeDefaults.centerHorizontally, so the two are not ==.
     */
    @JvmField val centerHorizontally = HorizontalAlignment(Alignment.CenterHorizontally)
}

/** Arrangement.spacedBy(space, alignment) in rows; Arrangement.spacedBy(space) in columns. */
data class SpacedArrangement(val space: Float, val rtlMirror: Boolean, val alignment: Alignment.Horizontal) : Arrangement.HorizontalOrVertical {
    /**
     * Both arrangements are built once per instance. horizontal serves rows and vertical serves
     * columns, chosen by which arrange overload the layout calls.
     */
    private val horizontal = Arrangement.spacedBy(space.dp, alignment)
    private val vertical = Arrangement.spacedBy(space.dp)
    override val spacing get() = space.dp
    /**
     * The row overload, recognised by its layoutDirection argument: children are placed with space
     * between them, and the group is aligned by alignment.
     */
    override fun androidx.compose.ui.unit.Density.arrange(
        totalSize: Int, sizes: IntArray, layoutDirection: androidx.compose.ui.unit.LayoutDirection, outPositions: IntArray,
    ) = with(horizontal) { arrange(totalSize, sizes, layoutDirection, outPositions) }
    /**
     * The column overload places children top-down with space between them. For space 8f and three
     * children 10 px tall at density 1, outPositions become 0, 18 and 36.
     */
    override fun androidx.compose.ui.unit.Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(vertical) { arrange(totalSize, sizes, outPositions) }
    /** A column's spacing, from the top (the call card's number rows; ColumnLayouts.measurePolicy spaces a column by it). */
    constructor(space: Float, rtlMirror: Boolean, vertical: Alignment.Vertical) : this(space, rtlMirror, Alignment.Start)
}

/** An arrangement usable in rows and columns; also the gradient helper. */
class ComposeMarker(private val arrangement: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by arrangement, SharedInstance {
    companion object {
        /**
         * Every list element must be a ColorValue. The colours spread over the drawn height from
         * top to bottom, so two colours put the first at the top and the second at the bottom.
         */
        @JvmStatic fun verticalGradient(colors: List<*>): GradientBrush =
            GradientBrush(Brush.verticalGradient(colors.map { color((it as ColorValue).value) }) as ShaderBrush)
        /** The messages screens' gradient: its colours boxed as their ColorPalette. */
        @JvmStatic fun gradient(colors: List<*>): GradientBrush =
            GradientBrush(Brush.verticalGradient(colors.map { color((it as unnamed.msgs.ColorPalette).value) }) as ShaderBrush)
    }
}

/**
 * Holds the same few arrangements under many names. The wrapped ones (START, TOP, center and the
 * like) are screen types; the plain-typed ones are the served Arrangement objects themselves.
 */
object LayoutHelpers {
    /**
     * Arrangement.Top and Alignment.TopStart are the served Column's and Box's defaults.
     */
    @JvmField val verticalArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val defaultAlignment: Alignment = Alignment.TopStart
    @JvmStatic fun resolveModifier(composer: Composer, modifier: Modifier): UiModifier = applyModifier(composer, modifier)
    @JvmField val START = HorizontalArrangement(Arrangement.Start)
    @JvmField val TOP = VerticalArrangement(Arrangement.Top)
    @JvmField val SPACE_BETWEEN = LayoutArrangement(Arrangement.SpaceBetween)
    @JvmField val arrangementStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val arrangementTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val topArrangement = VerticalArrangement(Arrangement.Top)
    @JvmField val startArrangement = HorizontalArrangement(Arrangement.Start)
    @JvmField val top = VerticalArrangement(Arrangement.Top)
    @JvmField val alignment: Arrangement.Horizontal = Arrangement.Start
    @JvmField val TOP_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top
    @JvmField val center = VerticalArrangement(Arrangement.Center)
    @JvmField val spaceBetweenArrangement = ComposeMarker(Arrangement.SpaceBetween)
    @JvmField val centerArrangement = ComposeMarker(Arrangement.Center)
    /**
     * Starts null and can be written by any caller, so readers must handle null until an icon is
     * stored.
     */
    @JvmField var arrowForwardIcon: VectorImage? = null
    /** The call-log detail's action row and rate row. */
    @JvmField val buttonArrangement: Arrangement.Horizontal = Arrangement.SpaceEvenly
    @JvmField val rateArrangement: Arrangement.Horizontal = Arrangement.Center

    /**
     * materialize resolves composed modifiers and composition locals against this composer, so the
     * result belongs to the current position and must be produced during composition.
     */
    @JvmStatic fun applyModifier(composer: Composer, modifier: Modifier): UiModifier =
        composer.materialize(modifier).ui()

    /**
     * materialize, materializeModifier and resolveModifier all end in applyModifier.
     */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): UiModifier = applyModifier(composer, modifier)
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): UiModifier = applyModifier(composer, modifier)
    @JvmField val columnArrangement = VerticalArrangement(Arrangement.Top)
}

object Layouts {
    /**
     * The served Box measure policy for this alignment and constraint choice, wrapped so it
     * compares by the policy's own equality.
     */
    @JvmStatic fun boxMeasure(alignment: Alignment, propagateMinConstraints: Boolean) =
        BoxPolicy(androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints))

    /**
     * A Box made from the modifier alone, with no children.
     */
    @JvmStatic fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer) { androidx.compose.foundation.layout.Box(modifier) }
}

object Rows {
    /**
     * rowMeasurePolicy is composable, so it runs inside composeWith and its result leaves through
     * the captured var. The !! holds because the body has run by the time composeWith returns.
     */
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): RowPolicy {
        var policy: MeasurePolicy? = null
        composeWith(composer) { policy = androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, alignment) }
        return RowPolicy(policy!!)
    }
}

object Columns {
    /**
     * The same capture as Rows.rowPolicy, for a column.
     */
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnPolicy {
        var policy: MeasurePolicy? = null
        composeWith(composer) { policy = androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment) }
        return ColumnPolicy(policy!!)
    }
}

object LayoutSteps {
    /** Ends the open node, then a spacer of [height] below it. */
    @JvmStatic fun endAndSpace(composer: ComposerImpl, isNode: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) {
        // The open node is closed first, so the spacer becomes its sibling below it rather than
        // its last child; swapping the two lines would put the spacer inside the node. A height of
        // 16f gives a 16 dp gap.
        composer.end(isNode)
        Widgets.spacer(spacerComposer, modifier.height(height.dp))
    }
}

/** A packed Compose colour. */
class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField val white = packed(Color.White)
        @JvmField val black = packed(Color.Black)
        @JvmField val transparent = packed(Color.Transparent)
        /**
         * Keeps red, green and blue and replaces only alpha: withAlpha(white, 0.5f) is white at
         * half opacity.
         */
        @JvmStatic fun withAlpha(value: Long, alpha: Float): Long = packed(color(value).copy(alpha = alpha))
        @JvmStatic fun copyAlpha(value: Long, alpha: Float): Long = withAlpha(value, alpha)
    }
}

/**
 * A dp size as its plain Float, so 16.dp arrives as 16f.
 */
class DpValue(@JvmField val value: Float)

/** A served State whose value is handed on as ColorValue or DpValue. */
class AnimatedState(private val state: State<*>) : State<Any?> {
    /**
     * Reads the served state on every access, so a screen reading value during composition stays
     * tracked and recomposes as the animation runs. Each read builds a new wrapper object.
     */
    override val value: Any?
        get() = when (val v = state.value) {
            is Color -> ColorValue(packed(v))
            is Dp -> DpValue(v.value)
            else -> v
        }
}

object AnimationSpecs {
    @JvmField val rectangleShape = RectShape

    /**
     * Bit 1 of mask means stiffness was left at its default and gives Spring.StiffnessMedium: mask
     * 1 ignores the stiffness argument, mask 0 uses it. Damping stays at spring's default.
     */
    @JvmStatic fun spring(stiffness: Float, visibilityThreshold: Any?, mask: Int): AnimationSpec<Any?> =
        spring(stiffness = if (mask and 1 != 0) Spring.StiffnessMedium else stiffness, visibilityThreshold = visibilityThreshold)

    /**
     * Bit 2 of mask resets delayMillis to 0: tween(300, 100, e, 2) starts at once, while
     * tween(300, 100, e, 0) starts after 100 ms.
     */
    @JvmStatic fun tween(durationMillis: Int, delayMillis: Int, easing: Easing, mask: Int): AnimationSpec<Any?> =
        tween(durationMillis, if (mask and 2 != 0) 0 else delayMillis, easing)
}

object Easings {
    /**
     * FastOutSlowInEasing starts quickly and eases into the end; it is the easing tween uses when
     * none is given.
     */
    @JvmField val defaultEasing: Easing = FastOutSlowInEasing
}

object DpAnimations {
    /**
     * Starts an animation toward target dp inside the composition and returns its State wrapped in
     * AnimatedState. A new target on a later recomposition animates from the current value.
     */
    @JvmStatic fun animateDp(target: Float, spec: AnimationSpec<*>, label: String, composer: Composer, changed: Int, mask: Int): AnimatedState {
        var state: State<Dp>? = null
        composeWith(composer) { state = animateDpAsState(target.dp, spec as AnimationSpec<Dp>, label) }
        return AnimatedState(state!!)
    }
}

object ColorAnimations {
    /**
     * Works like DpAnimations.animateDp for a packed colour; reading the result gives a
     * ColorValue.
     */
    @JvmStatic fun animateColor(target: Long, spec: AnimationSpec<*>, label: String, composer: Composer, changed: Int, mask: Int): AnimatedState {
        var state: State<Color>? = null
        composeWith(composer) { state = animateColorAsState(color(target), spec as AnimationSpec<Color>, label) }
        return AnimatedState(state!!)
    }
}

object RectShape : Shape by RectangleShape, ShapeSpec

data class RoundedShape(private val shape: Shape) : Shape by shape, DividerSpec

object Pill {
    @JvmField val circle = RoundedShape(CircleShape)
    /**
     * rounded(12f) gives all four corners a 12 dp radius; circle fully rounds whatever size it is
     * drawn at.
     */
    @JvmStatic fun rounded(radius: Float) = RoundedShape(RoundedCornerShape(radius.dp))
}

object ClipModifiers {
    /**
     * Modifiers later in the chain draw inside shape; earlier ones are not clipped.
     */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): UiModifier = modifier.clip(shape).ui()
}

object Borders {
    /**
     * width is in dp and color is a packed Long, so border(m, 1f, packed(Color.Red), shape) draws
     * a 1 dp red outline that follows shape.
     */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, color(color), shape)
}

object Strokes {
    /**
     * A stroke of width dp in the packed colour, used as Surface's border or held by
     * ColorFilterHolder.
     */
    @JvmStatic fun stroke(color: Long, width: Float) = BorderStroke(width.dp, color(color))
}

object InsetPadding {
    /**
     * Pads by the navigation bar insets; insets already consumed by an outer insets modifier are
     * not padded twice.
     */
    @JvmStatic fun navigationBars(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
    @JvmStatic fun statusBars(modifier: Modifier): Modifier = modifier.statusBarsPadding()
}

/** A gradient brush: linear between two packed offsets, or one made by Brush. */
class GradientBrush(private val brush: ShaderBrush) : ShaderBrush() {
    /**
     * Every colour must be a ColorValue. start and end are packed offsets in pixels of the drawn
     * area.
     */
    constructor(colors: List<*>, start: Long, end: Long) : this(
        Brush.linearGradient(colors.map { color((it as ColorValue).value) }, offset(start), offset(end)) as ShaderBrush
    )

    /**
     * Every shader request goes to the wrapped brush, so both constructors behave the same once
     * built.
     */
    override fun createShader(size: Size): Shader = brush.createShader(size)

    private companion object {
        // Unpacks x from the high 32 bits and y from the low 32 bits, each as raw Float bits. A
        // value whose high word holds the bits of 0f and whose low word holds those of 100f gives
        // Offset(0f, 100f).
        fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}

/**
 * A packed colour that VectorBuilder.addPath turns into a SolidColor for a path's fill or stroke.
 */
open class SolidBrush(@JvmField val color: Long)

open class VectorImage(@JvmField val image: ImageVector)

/**
 * 0 maps to PathFillType.NonZero in VectorBuilder.addPath; only 1 selects EvenOdd.
 */
object PathDefaults {
    @JvmField val fillType = 0
    @JvmField val FILL_TYPE = 0
    @JvmField val defaultFillType = 0
}

/** The path of a vector icon: [nodes] is the list the served PathBuilder fills. */
open class PathBuilder(unused: Int, unusedFlag: Boolean) {
    /**
     * Every call below appends to this builder and returns this, so calls chain.
     */
    private val builder = androidx.compose.ui.graphics.vector.PathBuilder()
    @JvmField val nodes: List<PathNode> = builder.nodes

    /**
     * Points are in the viewport units of the VectorBuilder the nodes go to. The Relative variants
     * offset from the current point, so moveTo(2f, 2f).lineToRelative(3f, 0f) ends at (5, 2).
     */
    fun moveTo(x: Float, y: Float) = apply { builder.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) = apply { builder.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float) = apply { builder.lineToRelative(dx, dy) }
    fun horizontalLineTo(x: Float) = apply { builder.horizontalLineTo(x) }
    fun horizontalLineToRelative(dx: Float) = apply { builder.horizontalLineToRelative(dx) }
    fun verticalLineTo(y: Float) = apply { builder.verticalLineTo(y) }
    fun verticalLineToRelative(dy: Float) = apply { builder.verticalLineToRelative(dy) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = apply { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        apply { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    /**
     * The first control point mirrors the previous curve's second control point.
     */
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = apply { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
        apply { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    /**
     * Closes the subpath back to its last moveTo point.
     */
    fun close() = apply { builder.close() }
}

/** ImageVector.Builder */
open class VectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    /**
     * Bit 32 of mask leaves the tint unspecified, so the icon keeps its own path colours;
     * otherwise tintColor tints the whole image.
     */
    private val builder = ImageVector.Builder(
        name = name, defaultWidth = defaultWidth.dp, defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth, viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else color(tintColor), autoMirror = autoMirror,
    )

    /**
     * Wraps the built ImageVector for Icons.icon.
     */
    fun build() = VectorImage(builder.build())

    companion object {
        // The number codes are: fillType 1 is EvenOdd and anything else NonZero; strokeCap 1
        // Round, 2 Square, anything else Butt; strokeJoin 0 Miter, 1 Round, anything else Bevel. A
        // null fill or stroke leaves that part undrawn.
        @JvmStatic fun addPath(
            builder: VectorBuilder, nodes: List<PathNode>, fillType: Int, fill: SolidBrush?, stroke: SolidBrush?,
            strokeAlpha: Float, strokeCap: Int, strokeJoin: Int, strokeMiter: Float, mask: Int,
        ) {
            // Writes into the given VectorBuilder's private builder, so a path must be added
            // before build is called to appear in the image.
            builder.builder.addPath(
                pathData = nodes,
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = fill?.let { SolidColor(color(it.color)) },
                stroke = stroke?.let { SolidColor(color(it.color)) },
                strokeAlpha = strokeAlpha,
                strokeLineCap = when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
                strokeLineJoin = when (strokeJoin) { 0 -> StrokeJoin.Miter; 1 -> StrokeJoin.Round; else -> StrokeJoin.Bevel },
                strokeLineMiter = strokeMiter,
            )
        }
    }
}

/**
 * Every field starts null and can be written by any caller, so a reader that finds null must build
 * the icon and store it.
 */
object IconCache {
    @JvmField var simCard: VectorImage? = null
    @JvmField var chevronRight: ImageVector? = null
    @JvmField var logout: ImageVector? = null
    @JvmField var sendIcon: ImageVector? = null
}

object Icons {
    /**
     * Mask bit 4 replaces the modifier with a plain Modifier. The tint always applies, so passing
     * packed(Color.Unspecified) keeps the icon's own colours.
     */
    @JvmStatic fun icon(image: VectorImage, description: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { Icon(image.image, description, if (mask and 4 != 0) Modifier else modifier, color(tint)) }
}

open class FontWeights(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val bold = FontWeights(FontWeight.Bold)
        /**
         * BOLD is the same object as bold, so the two are ==; label and medium hold the same
         * weight in separate objects, which are not ==.
         */
        @JvmField val BOLD = bold
        @JvmField val semiBold = FontWeights(FontWeight.SemiBold)
        @JvmField val regular = FontWeights(FontWeight.Normal)
        @JvmField val medium = FontWeights(FontWeight.Medium)
        /** CallUiLambda's small labels ("CallNow", "Blocked"). */
        @JvmField val label = FontWeights(FontWeight.Medium)
    }
}

object FontFamilies {
    /**
     * SansSerif, the platform's default sans-serif family.
     */
    @JvmField val primary: FontFamily = FontFamily.SansSerif
}

/** TextAlign by its number (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
open class TextAlignment(@JvmField val value: Int) {
    /**
     * TextAlign.values() lists Left, Right, Center, Justify, Start and End, so value 3 picks index
     * 2, Center; 0, 7 and any other out-of-range number fall back to Start.
     */
    fun align(): TextAlign = TextAlign.values().getOrElse(value - 1) { TextAlign.Start }
}

/** TextUnit from the packed long the screens pass around (unit type in the high word, value bits in the low). */
internal object TextUnitBits {
    fun unit(packed: Long): TextUnit {
        // Example: a high word of 1 with a low word holding the bits of 16f gives 16.sp, a high
        // word of 2 gives 16.em, and a high word of 0 gives Unspecified whatever the low word
        // holds.
        val value = Float.fromBits(packed.toInt())
        return when (packed ushr 32) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}

object StringResources {
    /**
     * smsIcon and emptyStateIcon both wrap the Material Email icon, under different screen types.
     */
    @JvmStatic fun smsIcon(): ContentTarget = ContentTarget(androidx.compose.material.icons.Icons.Filled.Email)
    @JvmStatic fun emptyStateIcon(): IconImage = IconImage(androidx.compose.material.icons.Icons.Filled.Email)
    @JvmStatic fun stringResource(composer: Composer, id: Int): String = getString(composer, id)

    /**
     * stringResource is composable, so it runs inside composeWith. text starts empty and holds the
     * resource string once the body has run, which happens before the return.
     */
    @JvmStatic fun getString(composer: Composer, id: Int): String {
        var text = ""
        composeWith(composer) { text = androidx.compose.ui.res.stringResource(id) }
        return text
    }
}

/** TextOverflow by its number (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis). */
internal object TextOverflowValues {
    /**
     * Any number other than 2 to 5, including 0 and 1, gives Clip.
     */
    fun of(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}

object Texts {
    /**
     * Text with the arguments in the screens' order; [mask] marks the arguments left at their
     * defaults, numbered as in Text (8 is textDecoration). The 15th argument is the style where the messages
     * screens pass one (a SearchTextStyle).
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeights?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) {
        // d(n) tests bit n of mask: mask 6 (bits 1 and 2) sends both modifier and color back to
        // Text's defaults.
        fun d(bit: Int) = mask and (1 shl bit) != 0
        composeWith(composer) {
            // The onTextLayout slot carries an optional SearchTextStyle; when it holds none, the
            // current LocalTextStyle applies. A textAlign that is a TextDecorationSpec supplies
            // the decoration, and textAlign is then null.
            Text(
                text = text,
                modifier = if (d(1) || modifier == null) Modifier else modifier,
                color = if (d(2)) Color.Unspecified else color(color),
                fontSize = if (d(3)) TextUnit.Unspecified else TextUnitBits.unit(fontSize),
                fontWeight = if (d(5)) null else fontWeight?.weight,
                fontFamily = if (d(6)) null else fontFamily,
                letterSpacing = if (d(7)) TextUnit.Unspecified else TextUnitBits.unit(letterSpacing),
                textDecoration = (textAlign as? TextDecorationSpec)?.decoration,
                textAlign = if (d(9) || textAlign is TextDecorationSpec) null else textAlign?.align(),
                lineHeight = if (d(10)) TextUnit.Unspecified else TextUnitBits.unit(lineHeight),
                overflow = if (d(11)) TextOverflow.Clip else TextOverflowValues.of(overflow),
                softWrap = if (d(12)) true else softWrap,
                maxLines = if (d(13)) Int.MAX_VALUE else maxLines,
                minLines = if (d(14)) 1 else minLines,
                style = (onTextLayout as? SearchTextStyle)?.style ?: androidx.compose.material3.LocalTextStyle.current,
            )
        }
    }
}

object Surfaces {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content); mask 1 leaves the modifier (the messages screens pass null). */
    @JvmStatic fun surface(
        modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // Converted once, so the same background feeds both color and contentColorFor.
        val background = color(color)
        // Mask bit 8 picks contentColorFor(background), the theme's matching content colour; bit
        // 16 sets the tonal and bit 32 the shadow elevation to 0 dp. A null modifier becomes the
        // plain Modifier, and content runs through Slots.run with the composer current inside the
        // surface.
        Surface(
            modifier = modifier ?: Modifier, shape = shape, color = background,
            contentColor = if (mask and 8 != 0) contentColorFor(background) else color(contentColor),
            tonalElevation = if (mask and 16 != 0) 0.dp else tonalElevation.dp,
            shadowElevation = if (mask and 32 != 0) 0.dp else shadowElevation.dp,
            border = border,
            content = { Slots.run(content, currentComposer) },
        )
    }
}

object ComposableLambdas {
    /** rememberComposableLambda: the screens' lambda, given the wrapped composer when it runs. */
    @JvmStatic fun lambda(key: Int, body: Any, composer: Composer): Any {
        // rememberComposableLambda keeps one lambda per key in this slot and swaps in the new body
        // on later calls, so the returned object stays the same while its body updates. Because
        // tracked is true, readers recompose when the body changes.
        var lambda: Any? = null
        composeWith(composer) { lambda = rememberComposableLambda(key, true, ComposerArgLambda.of(body)) }
        return lambda!!
    }

    /**
     * composableLambda, create and rememberLambda are lambda under other screens' names.
     */
    @JvmStatic fun composableLambda(key: Int, body: Any, composer: Composer): Any = lambda(key, body, composer)
    @JvmStatic fun create(key: Int, body: Any, composer: Composer): Any = lambda(key, body, composer)
    @JvmStatic fun rememberLambda(key: Int, body: Any, composer: Composer): Any = lambda(key, body, composer)
    /**
     * Only containerColor is set; the other card colours keep CardDefaults' theme values.
     */
    @JvmStatic fun cardColors(container: Long, composer: Composer, changed: Int): CardColorSet {
        var colors: androidx.compose.material3.CardColors? = null
        composeWith(composer) { colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = color(container)) }
        return CardColorSet(colors!!)
    }
    /** OutlinedFields.field with the screens' text style and keyboard names. */
    @JvmStatic fun outlinedTextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyleSpec?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        visualTransformation: androidx.compose.ui.text.input.VisualTransformation?, keyboard: KeyboardSpec?, keyboardActions: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        shape: Shape?, colors: FieldColors?, composer: Composer, changed: Int, changed1: Int, changed2: Int, mask: Int,
    ) = OutlinedFields.field(
        value, onValueChange, modifier, enabled, readOnly, textStyle?.style, label, placeholder, leadingIcon, trailingIcon,
        visualTransformation, keyboard?.config, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors,
        composer, changed, changed1, changed2, mask,
    )
    /**
     * The ViewModel's own scope, cancelled when the ViewModel is cleared, so work started here can
     * outlive a single composition of the screen.
     */
    @JvmStatic fun getViewModelScope(viewModel: androidx.lifecycle.ViewModel): CoroutineScope = viewModel.viewModelScope
    // The messages screens' names.
    @JvmStatic fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: Composer): MutableValue = ComposeUtils.collectAsState(flow, composer)
    @JvmStatic fun collectFlowAsState(flow: kotlinx.coroutines.flow.Flow<*>, composer: Composer): MutableValue = ComposeUtils.collectAsState(flow, composer)

    /**
     * TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
     * leadingIcon, ..., singleLine, ..., shape, colors); the screens pass the placeholder, the
     * leading icon, singleLine, the shape and the colours.
     */
    @JvmStatic fun textField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: androidx.compose.ui.graphics.Shape,
        colors: FieldColors, composer: Composer, changed: Int, changed1: Int, changed2: Int, mask: Int,
    ) = composeWith(composer) {
        // A null placeholder or leading icon stays null. A non-null one runs through Slots.run
        // with the composer current at that slot, and onValueChange receives each new text.
        @Suppress("UNCHECKED_CAST")
        androidx.compose.material3.TextField(
            value = value, onValueChange = { (onValueChange as Function1<Any?, Any?>).invoke(it) }, modifier = modifier ?: Modifier,
            placeholder = placeholder?.let { { Slots.run(it, androidx.compose.runtime.currentComposer) } },
            leadingIcon = leadingIcon?.let { { Slots.run(it, androidx.compose.runtime.currentComposer) } },
            singleLine = singleLine, shape = shape, colors = colors.colors,
        )
    }
    /** collectAsState of a state flow. */
    @JvmStatic fun collectState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: Composer): ReadableValue = ComposeUtils.collectAsState(flow, composer)

    /** rememberComposableLambda as VoicemailScreenKt types it: the served lambda seen as a ComposeLambda2. */
    @JvmStatic fun rememberComposableLambda(key: Int, body: Any, composer: Composer): ComposeLambda2 {
        // The served lambda takes (Composer, Int). The adapter casts its untyped arguments to
        // those types, so a caller that passes anything else gets a ClassCastException.
        val served = lambda(key, body, composer) as Function2<Composer, Int, Any?>
        return object : ComposeLambda2 {
            override fun invoke(p1: Any?, p2: Any?): Any? = served.invoke(p1 as Composer, p2 as Int)
        }
    }

    /** TextField as VoicemailScreenKt calls it: [textField]'s arguments with Material3's TextFieldColors. */
    @JvmStatic fun TextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: androidx.compose.ui.graphics.Shape,
        colors: androidx.compose.material3.TextFieldColors, composer: Composer, changed: Int, changed1: Int, changed2: Int, mask: Int,
    ) = textField(
        value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
        supportingText, singleLine, maxLines, minLines, interactionSource, shape, FieldColors(colors), composer, changed, changed1,
        changed2, mask,
    )
}

object Widgets {
    /**
     * Spacer draws nothing and takes its size from the modifier and the parent's constraints.
     */
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = composeWith(composer) { Spacer(modifier) }

    /** shadow(elevation, shape, clip, ambientColor, spotColor); mask 4 leaves clip, 16 the spot colour at default. */
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambient: Long, spot: Long, mask: Int): UiModifier =
        modifier.shadow(
            elevation.dp, shape, clip = elevation > 0f,
            ambientColor = if (mask and 8 != 0) Color.Black else color(ambient),
            spotColor = if (mask and 16 != 0) Color.Black else color(spot),
        ).ui()

    /** HorizontalPager(state, modifier, pageContent); the other arguments are at their defaults here. */
    @JvmStatic fun pager(
        beyondViewportPageCount: Int, changed: Int, mask: Int, contentPadding: PaddingValues?, pageSize: Any?, pageContent: Any,
        composer: Composer, modifier: Modifier, flingBehavior: Any?, key: Any?, nestedScroll: Any?, snapPosition: Any?,
        state: PagerStateHolder, overscroll: Any?, reverseLayout: Boolean,
    ) = composeWith(composer) {
        // Each page calls pageContent as a ComposableLambda with the pager scope, the page index,
        // the current composer and changed 0.
        HorizontalPager(state = state.state, modifier = modifier) { page ->
            (pageContent as ComposableLambda).invoke(this, page, currentComposer, 0)
        }
    }
}

/** PagerState under the screens' name. */
data class PagerStateHolder(@JvmField val state: PagerState) : b51 {
    /**
     * The page closest to the snap position; it changes during a scroll, and reading it in
     * composition recomposes when it changes.
     */
    fun currentPage(): Int = state.currentPage
    /**
     * Suspends until the animated scroll to index ends; cancelling the caller's coroutine stops
     * the animation.
     */
    override suspend fun loadIndex(index: Int) = state.animateScrollToPage(index)
}

object PagerStates {
    /**
     * Bit 1 of mask starts at page 0 whatever initialPage is. pageCount is called whenever the
     * pager asks for the count and must return an Int. The state is remembered and saved across
     * recreation, so initialPage counts only the first time.
     */
    @JvmStatic fun remember(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int, mask: Int): PagerStateHolder {
        var state: PagerState? = null
        composeWith(composer) {
            state = androidx.compose.foundation.pager.rememberPagerState(
                initialPage = if (mask and 1 != 0) 0 else initialPage,
            ) { pageCount.invoke() as Int }
        }
        return PagerStateHolder(state!!)
    }
}

/** The composition's coroutine scope under the screens' name; cancelled when it leaves the composition. */
open class TaskScope(private val scope: CoroutineScope) : CoroutineScope by scope, RememberObserver {
    /**
     * Each callback is forwarded only when the wrapped scope is itself a RememberObserver, so that
     * scope learns when the TaskScope is remembered, forgotten or abandoned; otherwise the
     * callbacks do nothing.
     */
    override fun onRemembered() { (scope as? RememberObserver)?.onRemembered() }
    override fun onForgotten() { (scope as? RememberObserver)?.onForgotten() }
    override fun onAbandoned() { (scope as? RememberObserver)?.onAbandoned() }
}

object ScopeHelpers {
    /**
     * Creates a new scope on each call. Its callbacks reach it only once the returned TaskScope is
     * stored with remember.
     */
    @JvmStatic fun rememberScope(composer: Composer): TaskScope = TaskScope(createCompositionCoroutineScope(EmptyCoroutineContext, composer))
}

/** The app's composition locals. */
object Locals {
    /** Whether the app shows its dark theme; CallingAppTheme provides it. */
    @JvmField val LocalBool = staticCompositionLocalOf { false }
}

/** fillMaxSize() and the like, under the screens' name (the served FillElement is not public). */
class FillElement(private val modifier: Modifier) : Modifier by modifier
