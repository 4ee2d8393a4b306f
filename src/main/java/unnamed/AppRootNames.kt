/*
 * Maps the names the screens use onto Compose's runtime, layout, effect and colour APIs and onto a
 * few Kotlin and Android ones, so the screens' calls land on the served libraries. Most members
 * are one-line delegations. Some run a real composable by entering composition through composeWith
 * with the screens' Composer and then reading out what it produced, as collectAsState,
 * InsetsLocals and the effects do. Values go the other way through thin wrappers such as
 * CollectedValue, MutableValueHolder and the arrangement and shape classes, which hand every call
 * to the wrapped Compose object. The suppressions cover the unchecked casts of untyped lambdas and
 * reaching members that other modules hide.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

// The names UntypedValueDecoder's screens (AuthRoute, AppRoot, the call-log row and detail) and
// its helpers use for Compose's and Kotlin's types and calls. Each hands on to the served library.

// ---- state ----

/** A served State under the screens' name. */
interface ReadableValue : State<Any?>

/** A served MutableState under the screens' name (also what collectAsState gives them). */
interface MutableValue : ReadableValue, MutableState<Any?>

/**
 * Every State and MutableState call goes straight to the wrapped state, so writes reach the
 * composition that reads it.
 */
class MutableValueHolder(private val state: MutableState<Any?>) : MutableValue, MutableState<Any?> by state

/** A collected flow's State: read-only, as collectAsState's is. */
class CollectedValue(private val state: State<Any?>) : MutableValue {
    /**
     * Reads follow the collected flow's latest value. Any write throws, since only the flow
     * updates it.
     */
    override var value: Any?
        get() = state.value
        set(_) = throw UnsupportedOperationException("collected state is read-only")
    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
}

/** A snapshot state as the save check sees it: its policy and value. */
interface SnapshotStateLike : State<Any?> {
    fun getPolicy(): SnapshotMutationPolicy<Any?>
}

object SnapshotPolicies {
    /**
     * referentialEqualityPolicy counts a write as a change unless it is the same object;
     * neverEqualPolicy counts every write as a change.
     */
    @JvmField val referentialPolicy: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
    @JvmField val neverEqualPolicy: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}

object ComposerKeys {
    /**
     * Composer.Empty is what rememberedValue returns for a slot that holds nothing yet, so callers
     * compare against it before they compute and store a value.
     */
    @JvmField val EMPTY: Any? = Composer.Empty
}

// ---- composer calls ----

object ComposeUtils {
    /**
     * True only when the slot holds a boxed Int equal to keyHash. Anything else, including
     * Composer.Empty, gives false.
     */
    @JvmStatic fun equalsKey(remembered: Any?, keyHash: Int): Boolean = remembered == keyHash
    /**
     * Written: the composable CallUiLambda case 3 restarts; no file holds it and nothing builds CallUiLambda, so no
     * caller shows what it draws: it draws nothing.
     */
    @JvmStatic fun renderContent(composer: ComposeScope, changed: Int) = Unit
    @JvmField val topArrangement = LayoutHelpers.top
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): UiModifier = LayoutHelpers.materializeModifier(composer, modifier)
    @JvmStatic fun rememberComposableLambda(key: Int, body: Any, composer: Composer): Any =
        ComposableLambdas.lambda(key, body, composer)

    /**
     * Runs collectAsState inside composeWith so that it joins the current composition and keeps
     * collecting while that composition lasts. A StateFlow starts from its current value; any
     * other Flow starts from null until it emits. A value that is not a Flow fails the cast.
     */
    @JvmStatic fun collectAsState(flow: Any?, composer: Composer): MutableValue {
        var state: State<Any?>? = null
        composeWith(composer) {
            state = if (flow is StateFlow<*>) (flow as StateFlow<Any?>).collectAsState()
            else (flow as Flow<Any?>).collectAsState(null)
        }
        // Relies on composeWith having run the block by now; otherwise the !! throws
        // NullPointerException.
        return CollectedValue(state!!)
    }

    /** ColorModel equality by packed value. */
    @JvmStatic fun modelEquals(first: Long, second: Long): Boolean = first == second

    /**
     * Names the model through ColorModels.of, so an unknown packed value is named as Rgb.
     */
    @JvmStatic fun colorModelName(model: Long): String = ColorModels.of(model).toString()
}

internal object ColorModels {
    /**
     * Looks the packed value up among the four ColorModel constants. A value that matches none of
     * them falls back to Rgb rather than failing.
     */
    fun of(packed: Long): ColorModel = listOf(ColorModel.Rgb, ColorModel.Xyz, ColorModel.Lab, ColorModel.Cmyk)
        .firstOrNull { it.packedValue == packed } ?: ColorModel.Rgb
}

/** A composition local the screens hold under their own name; AppComposer.consume reads it. */
class CompositionLocalKey(@JvmField val local: CompositionLocal<*>)

object NodeSetters {
    @JvmField val constructor = ComposeNodes.constructor
    @JvmField val setMeasurePolicy = ComposeNodes.setMeasurePolicy
    @JvmField val setLocalMap = ComposeNodes.setLocals
    @JvmField val setCompositeKeyHash = ComposeNodes.setKeyHash
    /**
     * The same setter object as setMeasurePolicy, under a second name.
     */
    @JvmField val setPolicy = ComposeNodes.setMeasurePolicy
    /**
     * Unlike setCompositeKeyHash, this hands on the key-hash setter wrapped in a KeyHashSetter.
     */
    @JvmField val setKeyHash = KeyHashSetter(ComposeNodes.setKeyHash)
    @JvmField val setModifier = ComposeNodes.setModifier
}

object CompositionHelpers {
    /**
     * Both names run the same update, so either one can be used where a layout node's composite
     * key hash is written.
     */
    @JvmStatic fun setCompositeKeyHash(value: Int, composer: Composer, key: Int, setter: NodeSetter) =
        ComposeHelpers.updateKeyHash(value, composer, key, setter)
    @JvmStatic fun applyCompositeKeyHash(value: Int, composer: Composer, key: Int, setter: NodeSetter) =
        ComposeHelpers.updateKeyHash(value, composer, key, setter)
}

object SpacerHelpers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = Widgets.spacer(composer, modifier)
    /** Ends the open node, then a spacer of [height] below it. */
    @JvmStatic fun endAndHeightSpacer(composer: ComposerWrapper, isNode: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) {
        // Closing the node first makes the spacer a sibling placed after the node, not its last
        // child.
        composer.end(isNode)
        Widgets.spacer(spacerComposer, androidx.compose.foundation.layout.d.g(modifier, height))
    }
}

object SmallHelpers {
    /**
     * String templates print null as the text null, so concat("a", null, "b") gives anullb.
     */
    @JvmStatic fun concat(first: String?, second: String?, third: String?): String = "$first$second$third"

    @JvmStatic fun startGroupWithSpacer(composer: ComposerWrapper, key: Int, modifier: Modifier, height: Float, spacerComposer: Composer) =
        CommonCalls.spacerGroup(composer, key, modifier, height, spacerComposer)
}

// ---- effects ----

/** Runs a screen's suspend lambda (receiver scope, continuation) as a suspend call. */
internal suspend fun runTask(task: Any, scope: CoroutineScope) {
    // Calls the lambda directly with the caller's continuation, as (scope, continuation). If the
    // lambda returns COROUTINE_SUSPENDED, this call suspends until the lambda resumes the
    // continuation; otherwise its return value ends the call at once.
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        (task as Function2<Any?, Any?, Any?>).invoke(scope, cont)
    }
}

/** A DisposableEffect's result the screens' lambdas hand back. */
fun interface DisposeAction : DisposableEffectResult

object Effects {
    /**
     * The same as LaunchedEffect below, with the arguments in the screens' order.
     */
    @JvmStatic fun launchedEffect(composer: Composer, block: ComposeLambda2, key: Any?) = LaunchedEffect(composer, block, key)
    /**
     * The effect restarts whenever key changes between compositions, cancelling the running block
     * first, and it is cancelled when it leaves the composition.
     */
    @JvmStatic fun LaunchedEffect(composer: Composer, block: ComposeLambda2, key: Any?) = composeWith(composer) {
        LaunchedEffect(key) { runTask(block, this) }
    }

    /**
     * The effect lambda gets the DisposableEffect scope wrapped as a CoroutineScopeHolder and must
     * return the result that runs on dispose, such as a DisposeAction. When key changes, the
     * previous result is disposed before the effect runs again.
     */
    @JvmStatic fun DisposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) = composeWith(composer) {
        DisposableEffect(key) { (effect as Function1<CoroutineScopeHolder, DisposableEffectResult>).invoke(CoroutineScopeHolder(this)) }
    }

    /**
     * Runs after every successful recomposition, not during it, so the action sees the applied
     * state.
     */
    @JvmStatic fun SideEffect(effect: ClickAction, composer: Composer) = composeWith(composer) {
        SideEffect { effect.invoke() }
    }

    @JvmStatic fun rememberScope(composer: Composer): TaskScope = ScopeHelpers.rememberScope(composer)

    /** The snackbar the host shows (the default one). */
    @JvmField val defaultSnackbar: Any? = null

    @JvmStatic fun outgoingCallIcon() = CallIcons.outgoing()
}

// ---- layout ----

/** Modifier.Companion under the screens' name. */
object ModifierRoot : Modifier by Modifier

/**
 * Every arrange call goes to the wrapped arrangement; the wrapper adds only the type.
 */
class HorizontalArrangement(private val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement

/** A column's / row's measure policy under the screens' names; ColumnPolicy / RowPolicy are one. */
interface ColumnMeasurePolicy : MeasurePolicy { companion object { operator fun invoke(policy: MeasurePolicy): ColumnMeasurePolicy = ColumnPolicy(policy) } }
/**
 * Each invoke wraps a plain MeasurePolicy, as ColumnPolicy or RowPolicy, so it can be passed where
 * the screens' column or row policy type is required.
 */
interface RowMeasurePolicy : MeasurePolicy { companion object { operator fun invoke(policy: MeasurePolicy): RowMeasurePolicy = RowPolicy(policy) } }
/**
 * As a data class, it equals another wrapper over an equal policy.
 */
data class MeasurePolicyValue(private val policy: MeasurePolicy) : MeasureRule, MeasurePolicy by policy

object LayoutSupport {
    /**
     * Arrangement.Top places children from the top with no space between them. verticalTop and top
     * hold it in the two types the screens take.
     */
    @JvmField val verticalTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val horizontalStart = HorizontalArrangement(Arrangement.Start)
    /**
     * SpaceBetween puts the first child at the start and the last at the end, with equal space
     * between all of them.
     */
    @JvmField val horizontalArrangement = HorizontalArrangement(Arrangement.SpaceBetween)
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): UiModifier = LayoutHelpers.applyModifier(composer, modifier)
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): UiModifier = LayoutHelpers.applyModifier(composer, modifier)
    @JvmField val top = VerticalArrangement(Arrangement.Top)
    @JvmField val start = HorizontalArrangement(Arrangement.Start)
    @JvmField val rowStart = RowArrangement(Arrangement.Start)
    @JvmField val rowCenter = RowArrangement(Arrangement.Center)
    @JvmField val spaceBetween = RowArrangement(Arrangement.SpaceBetween)
    @JvmField val columnTop = ColumnArrangement(Arrangement.Top)
}

object ColumnPolicies {
    /**
     * Every overload builds the column policy through Columns.columnPolicy and differs only in the
     * parameter types the screens pass. columnMeasurePolicy with an Arrangement.Vertical also
     * wraps the result as a ColumnMeasurePolicy.
     */
    @JvmStatic fun columnMeasurePolicy(arrangement: SpacedBy, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        Columns.columnPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        Columns.columnPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        Columns.columnPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        ColumnMeasurePolicy(Columns.columnPolicy(arrangement, alignment, composer, changed))
    @JvmStatic fun create(arrangement: ColumnArrangement, alignment: HorizontalAlign, composer: Composer, changed: Int) =
        Columns.columnPolicy(arrangement, alignment, composer, changed)
}

object RowPolicies {
    /**
     * Like ColumnPolicies, for rows: one Rows.rowPolicy call behind each overload, and
     * rowMeasurePolicy wraps the result as a RowMeasurePolicy.
     */
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        Rows.rowPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        Rows.rowPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        RowMeasurePolicy(Rows.rowPolicy(arrangement, alignment, composer, changed))
    @JvmStatic fun create(arrangement: RowArrangement, alignment: VerticalAlign, composer: Composer, changed: Int) =
        Rows.rowPolicy(arrangement, alignment, composer, changed)
}

object BoxPolicies {
    /**
     * propagateMinConstraints passes the box's minimum size on to its children. The three
     * overloads differ only in the wrapper they hand back.
     */
    @JvmStatic fun create(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicySpec =
        BoxPolicySpec(Layouts.boxMeasure(alignment, propagateMinConstraints))
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) =
        MeasurePolicyValue(Layouts.boxMeasure(alignment, propagateMinConstraints))
    @JvmStatic fun create(alignment: BoxAlign, propagateMinConstraints: Boolean) = Layouts.boxMeasure(alignment, propagateMinConstraints)
}

object SharedConstants {
    /**
     * The alignments are wrapped once here, so every screen shares the same instances.
     */
    @JvmField val centerHorizontally = HorizontalAlignment(Alignment.CenterHorizontally)
    @JvmField val startAlignment = HorizontalAlignment(Alignment.Start)
    @JvmField val centerVertically = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val center = BoxAlignment(Alignment.Center)
    @JvmField val topStart = BoxAlignment(Alignment.TopStart)
    @JvmField val bottomCenter = BoxAlignment(Alignment.BottomCenter)
    @JvmField val rectangleShape: Shape = RectangleShape
    /** An empty slot (a Surface with no content). */
    @JvmField val emptyContent: Any = object : ComposeLambda2 { override fun invoke(p1: Any?, p2: Any?): Any? = Unit }
    /**
     * Job's companion object is its CoroutineContext key, so coroutineContext[jobKey] gives a
     * coroutine's Job.
     */
    @JvmField val jobKey: kotlin.coroutines.CoroutineContext.Key<Job> = Job
    /**
     * structuralEqualityPolicy counts a write as a change only when the new value is not equal
     * (==) to the old one.
     */
    @JvmField val structuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

/**
 * Every Shape call, createOutline included, goes to the wrapped shape. As a data class, it equals
 * any wrapper of an equal shape.
 */
data class CornerShape(private val shape: Shape) : Shape by shape

object Shapes {
    @JvmField val circle = CornerShape(CircleShape)
    @JvmStatic fun rounded(radius: Float) = Pill.rounded(radius)
    /**
     * percent is the corner size as a share of the shorter side, so 50 turns a square into a
     * circle.
     */
    @JvmStatic fun roundedPercent(percent: Int) = RoundedShape(androidx.compose.foundation.shape.RoundedCornerShape(percent))
}

object UiExtensions {
    @JvmStatic fun incomingCallIcon() = CallIcons.incoming()
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): UiModifier = ClipModifiers.clip(modifier, shape)
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): UiModifier = Borders.border(modifier, width, color, shape).ui()
    @JvmStatic fun getDeleteIcon() = ContentTarget(Icons.Filled.Delete)
}

object ComposeMisc {
    @JvmField val rectangleShape: Shape = RectangleShape

    /**
     * Adapts the screens' ClickAction and untyped function values to the Kotlin lambdas
     * CallOverlay takes. sendDtmf is cast to (String) -> Any?, so it must accept a String.
     */
    @JvmStatic fun ActiveCallOverlay(
        info: com.teldaren.app.service.ActiveCallInfo, onEnd: ClickAction, onMute: ClickAction, onSpeaker: ClickAction,
        sendDtmf: Function1<*, *>, onOpen: ClickAction, composer: Composer, changed: Int,
    ) = composeWith(composer) { CallOverlay(info, { onEnd.invoke() }, { onMute.invoke() }, { onSpeaker.invoke() }, { (sendDtmf as (String) -> Any?)(it) }, { onOpen.invoke() }) }
}

object SpacerComposables {
    @JvmStatic fun Spacer(composer: Composer, modifier: Modifier) = Widgets.spacer(composer, modifier)
}

object TextComposables {
    /**
     * Forwards all nineteen arguments to Texts.text in the same order; the trailing changed,
     * changed1 and mask go through as they are.
     */
    @JvmStatic fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeights?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = Texts.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, mask,
    )
    /**
     * The lowercase name only calls Text, so both names end at Texts.text.
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeights?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, mask,
    )
}

/** FontStyle by its number (0 Normal, 1 Italic). */
class FontStyleValue(@JvmField val value: Int)

/** WindowInsets under the screens' name. */
open class InsetsValue(private val insets: WindowInsets) : WindowInsets by insets

/**
 * All four sides are zero, so a screen gets no padding from it.
 */
class ZeroInsets : InsetsValue(WindowInsets(0, 0, 0, 0))

class ScreenInsets(@JvmField val systemBars: InsetsValue)

object InsetsHolder {
    /**
     * A WeakHashMap drops an entry once its key is no longer strongly reachable, so cached insets
     * go away with their owner.
     */
    @JvmField val insetsCache = java.util.WeakHashMap<Any, Any>()
}

object InsetsLocals {
    /**
     * Reads WindowInsets.systemBars inside composeWith, since it is a composable read. The !!
     * relies on composeWith having run the block before it returns.
     */
    @JvmStatic fun current(composer: Composer): ScreenInsets {
        var insets: WindowInsets? = null
        composeWith(composer) { insets = WindowInsets.systemBars }
        return ScreenInsets(InsetsValue(insets!!))
    }
}

object WindowInsetModifiers {
    /**
     * Pads the modifier by the system bars' insets, so content sits clear of the status and
     * navigation bars.
     */
    @JvmStatic fun systemBarsPadding(modifier: Modifier): UiModifier = modifier.systemBarsPadding().ui()
}

/** Constraints packed in a Long. */
object ConstraintsPacking {
    /**
     * Constraints is a value class over the Long, so both reads work on the packed value without
     * allocating. An unbounded side reads as Constraints.Infinity.
     */
    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
}

enum class ScrollOrientation { Vertical, Horizontal }

// ---- colours ----

/** A served colour space with the members the colour helpers read. */
open class ColorSpaceInfo(@JvmField val space: ColorSpace) {
    /**
     * The model is kept as its packed Long, the form modelEquals and colorModelName take.
     */
    @JvmField val model: Long = space.model.packedValue
    @JvmField val id: Int = space.id
    fun isSrgb(): Boolean = space.isSrgb
    fun getMinValue(component: Int): Float = space.getMinValue(component)
    fun getMaxValue(component: Int): Float = space.getMaxValue(component)

    companion object {
        // Picks the wrapper by the space: any Rgb space becomes RgbSpace, so its EOTF can be read;
        // Oklab becomes PerceptualColorSpace; every other space gets the plain class.
        @JvmStatic fun of(space: ColorSpace): ColorSpaceInfo = when {
            space is Rgb -> RgbSpace(space)
            space == ColorSpaces.Oklab -> PerceptualColorSpace(space)
            else -> ColorSpaceInfo(space)
        }
    }
}

/** An RGB colour space with its transfer function (EOTF). */
class RgbSpace(space: Rgb) : ColorSpaceInfo(space) {
    /**
     * eotf turns an encoded component into linear light; for sRGB, an encoded 0.5 gives about
     * 0.214.
     */
    @JvmField val transfer = TransferFunction { space.eotf(it) }
}

class PerceptualColorSpace(space: ColorSpace) : ColorSpaceInfo(space)

fun interface TransferFunction {
    fun apply(value: Double): Double
}

object ColorSpaceRegistry {
    @JvmField val srgb = ColorSpaceInfo.of(ColorSpaces.Srgb)
    /**
     * Built directly rather than through ColorSpaceInfo.of, though of would give the same class
     * for Oklab.
     */
    @JvmField val oklab = PerceptualColorSpace(ColorSpaces.Oklab)
    /** The D50 reference white. */
    @JvmField val referenceValues = floatArrayOf(0.964212f, 1.0f, 0.825188f)
}

/** Packed Compose colours: constants and the component reads. */
object ColorLongs {
    /**
     * The colours are held as packed Longs, so screens can pass them where a packed colour is
     * taken.
     */
    @JvmField val white = packed(Color.White)
    @JvmField val black = packed(Color.Black)
    @JvmField val transparent = packed(Color.Transparent)
    @JvmField val initMarker = 0

    /**
     * Each read first unpacks the Long into a Color with color(value) and then asks it; convert
     * repacks the converted Color.
     */
    @JvmStatic fun colorSpace(value: Long): ColorSpaceInfo = ColorSpaceInfo.of(color(value).colorSpace)
    @JvmStatic fun convert(value: Long, space: ColorSpaceInfo): Long = packed(color(value).convert(space.space))
    @JvmStatic fun alpha(value: Long): Float = color(value).alpha
    @JvmStatic fun red(value: Long): Float = color(value).red
    @JvmStatic fun green(value: Long): Float = color(value).green
    @JvmStatic fun blue(value: Long): Float = color(value).blue
}

object MathUtils {
    /**
     * Straight-line interpolation: fraction 0 gives start and 1 gives stop, and 0.25 between 10
     * and 20 gives 12.5. Fractions outside 0..1 extrapolate.
     */
    @JvmStatic fun lerp(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop
}

// ---- errors and small Kotlin helpers ----

object Preconditions {
    /**
     * It returns Nothing, so the code after a call is treated as unreachable.
     */
    @JvmStatic fun requirement(message: String): Nothing = throw IllegalArgumentException(message)
}

object Preconds {
    /**
     * Gives the value back unchanged when it is non-null; null throws NullPointerException with
     * the message.
     */
    @JvmStatic fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}

object Errors {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

object ErrorHelpers {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

object Failures {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    /**
     * Appends the value's string form to the message, so failWithValue(3, "bad: ") throws with
     * "bad: 3".
     */
    @JvmStatic fun failWithValue(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
}

/** UninitializedPropertyAccessException under the screens' name. */
class LateinitAccessException(message: String) : RuntimeException(message)

object CollectionFactory {
    /**
     * asList wraps the array without copying, so later writes to the array show through the list.
     */
    @JvmStatic fun listOf(items: Array<*>): List<Any?> = items.asList()
}

object ArrayUtils {
    /**
     * Returns a new list with the nulls removed, keeping the array's order.
     */
    @JvmStatic fun filterNotNull(items: Array<*>): List<Any> = items.filterNotNull()
}

object StringStarts {
    /**
     * With ignoreCase true, "Hello" starts with "he"; with false, the case must match exactly.
     */
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

/** The constant key of effects that run once (Unit in Kotlin). */
object UnitValue {
    /** kotlin.Unit, as the contact card returns it. */
    @JvmField val instance: Any = Unit
}

/** A Kotlin function value (kotlin.Function). */
interface FunctionType : Function<Any?>

/** Enum entries as a list. */
class EnumEntriesList(private val entries: Array<out Enum<*>>) : AbstractList<Enum<*>>() {
    /**
     * A read-only view: size and get read the array each time, so the entries are never copied.
     */
    override val size: Int get() = entries.size
    override fun get(index: Int): Enum<*> = entries[index]
}

/** A TimeUnit under Kotlin's DurationUnit name. */
class DurationUnitWrapper(@JvmField val timeUnit: java.util.concurrent.TimeUnit)

/** A Float ratio and a Float size held as values. */
data class RatioFloat(@JvmField val value: Float)
data class SizeFloat(@JvmField val value: Float)

/** A named marker object (kotlinx.coroutines' Symbol). */
class SentinelMarker(@JvmField val symbol: String, kind: Int) {
    /**
     * Prints the symbol in angle brackets, so a marker named NULL shows as <NULL>.
     */
    override fun toString() = "<$symbol>"
}

/** Bundle.getParcelable(key, clazz) (API 33 and later). */
object BundleApi34 {
    /**
     * This two-argument getParcelable exists only on API 33 and later, so callers must check the
     * SDK level before reaching it. The cast holds only when clazz names a Parcelable type.
     */
    @JvmStatic fun getParcelable(bundle: android.os.Bundle, key: String, clazz: Class<*>): Any? =
        bundle.getParcelable(key, clazz as Class<android.os.Parcelable>)
}

/** An Android bitmap as Compose's ImageBitmap holds it. */
class AndroidBitmapHolder(@JvmField val bitmap: android.graphics.Bitmap)

/** Compose's Android composition locals under their R8 names: b is LocalContext, f is LocalView. */
object AndroidCompositionLocals_androidKt {
    @JvmField val b = androidx.compose.ui.platform.LocalContext
    @JvmField val f = androidx.compose.ui.platform.LocalView
}

/** The hosting activity's local. */
object ActivityLocals {
    /**
     * LocalActivity gives the Activity that hosts the composition, or null when there is none.
     */
    @JvmField val activity = androidx.activity.compose.LocalActivity
}
