/*
 * Gives Java screens more names for Compose types, values and calls. Marker interfaces let a value
 * be declared under a screen's name while a project class implements it. Delegating wrappers
 * (ScreenModifier, StateHolder, ContentPadding, InteractionSourceValue) put a served Compose
 * object behind that name without changing its behaviour. Objects of @JvmField constants and
 * @JvmStatic functions forward to the project's helpers, so Java sees plain statics. Many fields
 * are aliases that read the same source, so whichever spelling a screen uses yields the same
 * value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

// More of the screens' names for Compose's types and calls (see ComposeAliases.kt). Java has no
// aliases: a name the screens declare values with is an interface that the one project class of
// that thing implements; a name they call is an object handing on to the same call.

/** A Modifier under the screens' name; the R8-named modifier stubs and the helpers return one. */
interface UiModifier : ClickableModifier, ModifierChain, b73

/** The one class behind the screens' modifier names: the served modifier, unchanged. */
data class ScreenModifier(private val modifier: Modifier) : Modifier by modifier, UiModifier

/**
 * Returns the receiver itself when it already implements UiModifier and wraps it otherwise, so
 * repeated ui() calls never stack wrappers: ScreenModifier(m).ui() is that same ScreenModifier.
 * Being a data class, two wrappers around equal modifiers compare equal, and every Modifier call
 * is delegated, so chaining and folding act as on the plain modifier.
 */
fun Modifier.ui(): UiModifier = this as? UiModifier ?: ScreenModifier(this)

/** The layout node constructor (NodeFactory). */
interface NodeConstructor : () -> ComposeUiNode

/** A horizontal alignment (HorizontalAlignment). */
interface HorizontalAlign : Alignment.Horizontal

/** A rounded shape (RoundedShape). */
interface DividerSpec : Shape

/** The rectangle shape (RectShape). */
interface ShapeSpec : ComposeShape

/** Function0 of a click (ClickAction). */
interface ClickHandler : ClickAction

/** A composable lambda of two arguments (composer, changed flags). */
interface ComposeLambda2 : Function2<Any?, Any?, Any?>

/** A composable lambda of three arguments (the content's argument, composer, changed flags). */
interface ComposableFunction0 : ThreeArgAction

/** A served MutableState under the screens' name. */
interface StateValue : MutableState<Any?>

/** The state objects the screens' hosts remember, seen as StateValue. */
class StateHolder(private val state: MutableState<Any?>) : StateValue, ReadableValue, MutableState<Any?> by state

/** Scaffold's content padding under the screens' name. */
class ContentPadding(private val padding: PaddingValues) : PaddingSpec, ContentInsets, PaddingValues by padding

/** A remembered interaction source under the screens' name. */
interface ExpiryDateCallbacks : MutableInteractionSource

/**
 * Puts a MutableInteractionSource behind the ExpiryDateCallbacks name. emit, tryEmit and the
 * interactions flow all go to the wrapped source, so observers of the wrapper and of the source
 * see the same presses.
 */
class InteractionSourceValue(private val source: MutableInteractionSource) : ExpiryDateCallbacks, MutableInteractionSource by source

/** KeyboardOptions(keyboardType) by its number (6 Email, 7 Password, ...); the other options at their defaults. */
class KeyboardConfig(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int) {
    @JvmField val options = KeyboardOptions(
        keyboardType = when (keyboardType) {
            // Numbers 1 to 9 pick a type in this order, so 3 gives Number and 9 gives Decimal; 0,
            // a negative number or anything above 9 gives KeyboardType.Unspecified.
            1 -> KeyboardType.Text; 2 -> KeyboardType.Ascii; 3 -> KeyboardType.Number; 4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri; 6 -> KeyboardType.Email; 7 -> KeyboardType.Password; 8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal; else -> KeyboardType.Unspecified
        },
    )
}

/** The password field's masking. */
class PasswordMask : VisualTransformation by PasswordVisualTransformation()

object SlotDefaults {
    /**
     * Composer.Empty is the marker a remembered slot yields before anything was stored there, so a
     * screen compares against this field to tell that a remember slot is still unfilled.
     */
    @JvmField val EMPTY: Any? = Composer.Empty
}

/**
 * Both alignments are built once, when the object first loads, and every reader then shares the
 * same instances.
 */
object AlignmentPresets {
    @JvmField val horizontalCenter = HorizontalAlignment(Alignment.CenterHorizontally)
    @JvmField val boxCenter = BoxAlignment(Alignment.Center)
}

object ColumnLayouts {
    /**
     * columnPolicy and the first measurePolicy are one call under two names; both return what
     * Columns.columnPolicy builds for the arrangement and alignment.
     */
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        Columns.columnPolicy(arrangement, alignment, composer, changed)
    /**
     * Java picks between this and the overload below by the arrangement's static type. A
     * SpacedArrangement has its space read as dp, so a space of 8 becomes
     * Arrangement.spacedBy(8.dp) before the same columnPolicy call.
     */
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        Columns.columnPolicy(arrangement, alignment, composer, changed)
    /** A column spaced by a SpacedArrangement (the screens' spacedBy for both directions). */
    @JvmStatic fun measurePolicy(arrangement: SpacedArrangement, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        Columns.columnPolicy(Arrangement.spacedBy(arrangement.space.dp), alignment, composer, changed)
}

/**
 * Forwards box layout calls to Layouts unchanged, including propagateMinConstraints and the
 * changed flags.
 */
object Boxes {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = Layouts.boxMeasure(alignment, propagateMinConstraints)
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = Layouts.emptyBox(modifier, composer, changed)
}

/**
 * Every node operation can be reached under two names, for example modifierSetter and setModifier,
 * and setCompositeKeyHash is the same object as setKeyHash. Each field reads ComposeNodes once,
 * when the object loads, so the paired names always hold the identical value.
 */
object UiNodeOps {
    @JvmField val factory = ComposeNodes.constructor
    @JvmField val measurePolicySetter = ComposeNodes.setMeasurePolicy
    @JvmField val localsSetter = ComposeNodes.setLocals
    @JvmField val keyHashSetter = ComposeNodes.setKeyHash
    @JvmField val modifierSetter = ComposeNodes.setModifier
    @JvmField val constructor = ComposeNodes.constructor
    @JvmField val setMeasurePolicy = ComposeNodes.setMeasurePolicy
    @JvmField val setLocals = ComposeNodes.setLocals
    @JvmField val setKeyHash = ComposeNodes.setKeyHash
    @JvmField val setCompositeKeyHash = ComposeNodes.setKeyHash
    @JvmField val setModifier = ComposeNodes.setModifier
}

object NodeUpdates {
    @JvmStatic fun set(composer: Composer, setter: NodeSetter, value: Any?) = NodeUpdater.set(composer, setter, value)
}

object Spacers {
    /**
     * show and spacer are one call under two names. Unlike most forwarders in this file, the
     * composer comes first here.
     */
    @JvmStatic fun show(composer: Composer, modifier: Modifier) = Widgets.spacer(composer, modifier)
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = Widgets.spacer(composer, modifier)
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambient: Long, spot: Long, mask: Int) =
        Widgets.shadow(modifier, elevation, shape, ambient, spot, mask)
}

object Clipping {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = ClipModifiers.clip(modifier, shape)
}

object CornerShapes {
    /**
     * CIRCLE and circle are one instance built from the library's CircleShape. pill is read from
     * Pill.circle, not from this field.
     */
    @JvmField val CIRCLE = RoundedShape(androidx.compose.foundation.shape.CircleShape)
    @JvmField val circle = CIRCLE
    /**
     * Each corner is rounded by that percent of the shape's smaller side, so 50 makes a circle or
     * a pill and 0 makes a plain rectangle.
     */
    @JvmStatic fun roundedPercent(percent: Int): DividerSpec = RoundedShape(androidx.compose.foundation.shape.RoundedCornerShape(percent))
    @JvmStatic fun rounded(radius: Float): DividerSpec = Pill.rounded(radius)
    @JvmField val pill: DividerSpec = Pill.circle
}

object BackIcons {
    /**
     * All five shape fields hold the one RectShape value, under every name the screens use.
     */
    @JvmField val RECTANGLE: ShapeSpec = RectShape
    @JvmField val defaultShape: ShapeSpec = RectShape
    @JvmField val rectangle: ShapeSpec = RectShape
    @JvmField val rectangleShape: ShapeSpec = RectShape
    /**
     * backArrow and backIcon both call FormIcons.back() on every call; nothing is cached here.
     */
    @JvmStatic fun backArrow() = FormIcons.back()
    @JvmField val DEFAULT_SHAPE: ShapeSpec = RectShape
    @JvmStatic fun backIcon() = FormIcons.back()
    /**
     * DEFAULT_TINT reads the RECTANGLE constant of the Tint type, not the RECTANGLE shape field
     * above; the two only share a name.
     */
    @JvmField val DEFAULT_TINT: Tint = Tint.RECTANGLE
    /** The number screen's rename icon and its release button's label (NumberSettingsContent 14, NumberReleaseLabel). */
    @JvmField val editContent: Any = NumberSettingsContent(14)
    /**
     * Both contents are created once, when BackIcons loads, so every screen that reads them shares
     * one instance.
     */
    @JvmField val cancelContent: Any = NumberReleaseLabel()
}

/**
 * Most entries read ColorTokens, ColorValue or OnboardingColors once, when the object loads, and
 * several are aliases. white, WHITE, contrast and contentColor hold ColorValue.white; black,
 * BLACK, Fill and fillColor hold ColorValue.black. transparent, TRANSPARENT and primary are each
 * packed from Color.Transparent.
 */
object ColorPalette {
    /** The accent of the labels on the app's dialogs and call buttons (the light theme's primary). */
    @JvmField val accentColor = OnboardingColors.primaryLight
    /** Color.Unspecified packed (16): the bar's colours fall back to the theme's there. */
    @JvmField val UNSPECIFIED = packed(androidx.compose.ui.graphics.Color.Unspecified)
    // The light palette the contact card reads (PaletteLocals.localPalette holds this object).
    @JvmField val primaryText = ColorTokens.textPrimaryLight
    /**
     * Like primaryText, all three card colours come only from the light tokens.
     */
    @JvmField val secondaryText = ColorTokens.textSecondaryLight
    @JvmField val cardBackground = ColorTokens.cardLight
    @JvmField val border = ColorTokens.borderLight
    /** Text and spinners on the filled buttons. */
    @JvmField val contrast = ColorValue.white
    @JvmField val black = ColorValue.black
    @JvmField val white = ColorValue.white
    @JvmField val transparent = packed(Color.Transparent)
    /** The top bars' container over the screens' gradient backgrounds: transparent. */
    @JvmField val primary = packed(Color.Transparent)
    /**
     * The value is a packed colour Long, like the fields here, and ColorValue.withAlpha does the
     * work and returns the result.
     */
    @JvmStatic fun withAlpha(value: Long, alpha: Float) = ColorValue.withAlpha(value, alpha)
    @JvmField val WHITE = ColorValue.white
    @JvmField val BLACK = ColorValue.black
    @JvmField val TRANSPARENT = packed(Color.Transparent)
    // The voicemail search field's text on the dark and the light theme (VoicemailScreenKt).
    @JvmField val dark = packed(Color(0xFFF1F5F9))
    /**
     * dark and light are fixed literal colours packed here, not read from ColorTokens.
     */
    @JvmField val light = packed(Color(0xFF0F172A))
    /** The call card's initial on its avatar, and the avatar's background. */
    @JvmField val contentColor = ColorValue.white
    /**
     * avatarBackground and accentColor both read OnboardingColors.primaryLight.
     */
    @JvmField val avatarBackground = OnboardingColors.primaryLight
    /** CallUiLambda's icon fill and its label / close tint. */
    @JvmField val Fill = ColorValue.black
    /**
     * Tint and tintColor both read textSecondaryLight, matching secondaryText.
     */
    @JvmField val Tint = ColorTokens.textSecondaryLight
    /** The close icon's tint and the vector icons' fill (number labels). */
    @JvmField val tintColor = ColorTokens.textSecondaryLight
    @JvmField val fillColor = ColorValue.black
}

object StatusColors {
    /** A message that something was sent. */
    @JvmField val notice = packed(Color(0xFF16A34A))
}

/**
 * A subclass of FontWeights, so a TextStyleDefaults is accepted wherever a FontWeights is
 * expected.
 */
open class TextStyleDefaults(weight: androidx.compose.ui.text.font.FontWeight) : FontWeights(weight) { companion object {
    /**
     * Only semiBold, medium, bold and Light build new objects; every other companion field reads
     * an existing FontWeights instance. TextStyleDefaults.bold and TextStyleDefaults.Bold
     * therefore carry the same weight but are different objects.
     */
    @JvmField val semiBold = TextStyleDefaults(androidx.compose.ui.text.font.FontWeight.SemiBold)
    @JvmField val medium = TextStyleDefaults(androidx.compose.ui.text.font.FontWeight.Medium)
    @JvmField val bold = TextStyleDefaults(androidx.compose.ui.text.font.FontWeight.Bold)
    /**
     * Aliases: the bold weight is also Bold, strong, style, STRONG, BOLD, Default and
     * headingWeight. Semi-bold is emphasis, heading, SEMI_BOLD, smallStyle, primaryStyle,
     * captionWeight and SELECTED_WEIGHT. Medium is Medium, body, MEDIUM and labelStyle, and
     * regular is Regular, secondaryStyle and DEFAULT_WEIGHT.
     */
    @JvmField val Medium = FontWeights.medium
    @JvmField val Bold = FontWeights.bold
    @JvmField val Light = FontWeights(androidx.compose.ui.text.font.FontWeight.Light)
    @JvmField val Regular = FontWeights.regular
    @JvmField val body = FontWeights.medium
    @JvmField val strong = FontWeights.bold
    @JvmField val emphasis = FontWeights.semiBold
    @JvmField val style = FontWeights.bold
    @JvmField val heading = FontWeights.semiBold
    @JvmField val SEMI_BOLD = FontWeights.semiBold
    @JvmField val MEDIUM = FontWeights.medium
    @JvmField val STRONG = FontWeights.bold
    @JvmField val BOLD = FontWeights.bold
    /**
     * Default is the bold weight while DEFAULT_WEIGHT is regular, so the two names are not
     * interchangeable.
     */
    @JvmField val Default = FontWeights.bold
    @JvmField val smallStyle = FontWeights.semiBold
    @JvmField val labelStyle = FontWeights.medium
    @JvmField val primaryStyle = FontWeights.semiBold
    @JvmField val captionWeight = FontWeights.semiBold
    @JvmField val headingWeight = FontWeights.bold
    @JvmField val secondaryStyle = FontWeights.regular
    @JvmField val SELECTED_WEIGHT = FontWeights.semiBold
    @JvmField val DEFAULT_WEIGHT = FontWeights.regular
} }

object TextViews {
    /**
     * Passes every text argument, both changed masks and the default mask to Texts.text in the
     * same order; nothing is reordered or defaulted here.
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeights?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = Texts.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, mask,
    )
}

object ProgressIndicators {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); mask 8 and 16 leave the last two at their defaults. */
    @JvmStatic fun circular(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            // Each bit of mask replaces one argument with the library default: 2 the colour, 4 the
            // stroke width, 8 the track colour and 16 the cap. For example, mask 6 with strokeCap
            // 1 takes the colour and width from ProgressIndicatorDefaults, uses trackColor, and
            // gives a Round cap. A strokeCap other than 1 or 2 gives Butt.
            CircularProgressIndicator(
                modifier = modifier ?: Modifier, color = if (mask and 2 != 0) ProgressIndicatorDefaults.circularColor else color(color),
                strokeWidth = if (mask and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (mask and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else color(trackColor),
                strokeCap = if (mask and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
                else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
            )
        }
}

object CommonCalls {
    /** Opens a group under [key], then a spacer of [height] (the group is closed by the caller). */
    @JvmStatic fun spacerGroup(composer: ComposerWrapper, key: Int, modifier: Modifier, height: Float, spacerComposer: Composer) {
        // The group is opened before the spacer is emitted, so the spacer sits inside the keyed
        // group, and it is still open when this returns. The wrapper opens the group while
        // spacerComposer receives the spacer.
        composer.startGroup(key)
        Widgets.spacer(spacerComposer, androidx.compose.foundation.layout.d.g(modifier, height))
    }

    /**
     * String templates print null as the text null, so concat("a", null, "b") gives "anullb", not
     * "ab".
     */
    @JvmStatic fun concat(first: String?, second: String?, third: String?): String = "$first$second$third"

    /** A new interaction source, remembered in the current slot. */
    @JvmStatic fun createInteraction(composer: Composer): ExpiryDateCallbacks {
        // Each call builds a fresh source and wraps it so that it can be typed as
        // ExpiryDateCallbacks. updateRememberedValue then writes it into the composer's current
        // remembered slot, so the caller must be positioned at the slot it means to fill.
        val source = InteractionSourceValue(MutableInteractionSource())
        composer.updateRememberedValue(source)
        return source
    }
}
