/*
 * Gives the renew dialog the layout, text, colour, surface and button helpers it calls, each a
 * thin adapter that turns packed Long colours and Float dp sizes into Compose types and then calls
 * the matching Material 3 composable inside composeWith on the given composer. The dialog's plan
 * choice lives in a MutableState holding a month count: StateClick writes 1 or 12 (or false to
 * close), and ContentLambda reads it back to pick the price shown on the Renew button. Colours
 * come from the app's CallSettingsColors through RenewTheme, and text sizes derive from
 * LocalTextStyle through SearchState. Of the mask arguments, only the bit with value 4 is read, in
 * text and button.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed.numbers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callnow.me.R
import unnamed.CallSettingsColors
import unnamed.ComposeNodes
import unnamed.LocalKey
import unnamed.NodeSetter
import unnamed.TextAlignment
import unnamed.composeWith

// The renew dialog's names (RenewSubscriptionContent) that no built file holds, written in their
// plainest form from their callers; RenewSubscriptionContent points at them with single-type
// imports (as unnamed/calls does for the call history).

private fun color(packed: Long) = Color(packed.toULong())
/**
 * Inverse of color: both only reinterpret the 64 bits, so packed(color(x)) equals x for every Long
 * x.
 */
private fun packed(color: Color) = color.value.toLong()

/** A composable body of two arguments (composer, changed flags). */
interface BinaryFunction : Function2<Any?, Any?, Any?>

/** Arrangement.spacedBy(space): the columns' and the button row's spacing. */
class SpacingAlignment private constructor() { companion object { @JvmField val DEFAULT = SpacingAlignment() } }
class LayoutParams(@JvmField val space: Float, @JvmField val rtlMirror: Boolean, @JvmField val alignment: SpacingAlignment) {
    /**
     * Built anew on each read from space alone; for example, space 8f gives
     * Arrangement.spacedBy(8.dp).
     */
    val arrangement: Arrangement.HorizontalOrVertical get() = Arrangement.spacedBy(space.dp)
}

interface ColumnLayoutPolicy : MeasurePolicy
interface RowLayoutPolicy : MeasurePolicy
/**
 * These private wrappers delegate every MeasurePolicy member, so one underlying policy can be
 * typed as a column or a row policy.
 */
private class ColumnPolicy(policy: MeasurePolicy) : ColumnLayoutPolicy, MeasurePolicy by policy
private class RowPolicy(policy: MeasurePolicy) : RowLayoutPolicy, MeasurePolicy by policy

object ColumnPolicies {
    /**
     * composer and changed are handed straight to the underlying measurePolicy call along with the
     * params' arrangement.
     */
    @JvmStatic fun columnPolicy(params: LayoutParams, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnLayoutPolicy =
        ColumnPolicy(unnamed.ColumnPolicies.measurePolicy(params.arrangement, alignment, composer, changed))
}

object RowPolicies {
    @JvmStatic fun rowPolicy(params: LayoutParams, alignment: Alignment.Vertical, composer: Composer, changed: Int): RowLayoutPolicy =
        RowPolicy(unnamed.RowPolicies.rowPolicy(params.arrangement, alignment, composer, changed))
}

/** ComposeUiNode's companion, constructor and setters. */
object ComposeNode { @JvmField val Companion: Any = ComposeNodes.COMPANION }
object ComposeNodeKeys {
    /**
     * Each field copies the current reference from ComposeNodes when the object is first used.
     */
    @JvmField val factory: unnamed.ComposeNodeFactory = ComposeNodes.constructor
    @JvmField val setMeasurePolicy: NodeSetter = ComposeNodes.setMeasurePolicy
    @JvmField val setLocalMap: NodeSetter = ComposeNodes.setLocals
    @JvmField val setCompositeKeyHash: NodeSetter = ComposeNodes.setKeyHash
    @JvmField val setModifier: NodeSetter = ComposeNodes.setModifier
}

object Helpers {
    @JvmStatic fun setIntAndPut(value: Int, composer: Composer, key: Int, setter: NodeSetter) = unnamed.ComposeHelpers.updateKeyHash(value, composer, key, setter)
}

/**
 * Structural equality through ==, so two nulls are equal and a null against a non-null is not.
 */
object Equality { @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second }

/**
 * Always throws; the Nothing return type lets callers use it as an expression.
 */
object Checks { @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message) }

object StringResources { @JvmStatic fun get(composer: Composer, id: Int): String = unnamed.StringResources.getString(composer, id) }

/** A text style as the dialog reads it from [SearchState]. */
class TextAppearance(@JvmField val style: TextStyle)

/** The dialog's text styles: its title, its body texts and the note under the options. */
class SearchState(base: TextStyle) {
    /**
     * Each style copies the base and changes only the size, to 20, 14 or 12 sp; colour, weight and
     * family stay as in the base.
     */
    @JvmField val titleStyle = TextAppearance(base.copy(fontSize = 20.sp))
    @JvmField val bodyStyle = TextAppearance(base.copy(fontSize = 14.sp))
    @JvmField val noteStyle = TextAppearance(base.copy(fontSize = 12.sp))
}

/** A composition local read through the composer (LocalKey's consume). */
class CompositionKey(local: CompositionLocal<*>, view: (Any?) -> Any?) : LocalKey(local, view)
class SearchStateKey private constructor() {
    /**
     * The consumed LocalTextStyle is mapped to a new SearchState, so the three sizes follow
     * whatever base style is current.
     */
    companion object { @JvmField val KEY = CompositionKey(LocalTextStyle) { SearchState(it as TextStyle) } }
}

class TextStyleDefaults(@JvmField val weight: FontWeight) {
    companion object { @JvmField val TITLE_WEIGHT = TextStyleDefaults(FontWeight.SemiBold) }
}

object TextFieldDefaults {
    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, ..., style); the dialog passes only these. */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: TextStyleDefaults?,
        fontFamily: Any?, letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextAppearance?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = composeWith(composer) {
        // Only text, modifier, color, fontWeight, textAlign and style reach Text. A null modifier
        // becomes the empty Modifier, and a null style falls back to LocalTextStyle.current. When
        // mask has bit 4 set, the passed colour is replaced by Color.Unspecified; for example,
        // mask 4 drops the colour and mask 0 uses it.
        Text(
            text, modifier ?: Modifier, color = if (mask and 4 != 0) Color.Unspecified else color(color),
            fontWeight = fontWeight?.weight, textAlign = textAlign?.align(),
            style = style?.style ?: LocalTextStyle.current,
        )
    }
}

/** The dialog's colours, from the app's screen colours. */
class RenewTheme(colors: CallSettingsColors) {
    @JvmField val titleText = colors.primaryText
    @JvmField val secondaryText = colors.secondaryText
    @JvmField val noteText = colors.hintText
    /**
     * The primary colour at 12% alpha, so an opaque primary becomes a faint tint behind the
     * selected option.
     */
    @JvmField val selectedBackground = packed(color(colors.primary).copy(alpha = 0.12f))
    @JvmField val cardBackground = colors.dialogColor
    @JvmField val accent = colors.primary
}
object DpUtils {
    /**
     * The composer must be a ComposerWrapper or the cast fails; the colours are read from the
     * local on every call, and each call builds a new RenewTheme.
     */
    @JvmStatic fun theme(composer: Composer): RenewTheme = RenewTheme((composer as unnamed.ComposerWrapper).readLocal(unnamed.CallSettingsStyle.localColors))
}

/** The screen colours' local and the Material colour roles the default button colours take (primary, on-primary, on-surface). */
object CallSettingsStyle {
    @JvmField val KEY = unnamed.CallSettingsStyle.localColors
    /**
     * Any role other than 32 or 15 falls back to primaryText.
     */
    @JvmStatic fun colorOf(colors: CallSettingsColors, role: Int): Long = when (role) {
        32 -> colors.primary
        15 -> colors.accent
        else -> colors.primaryText
    }
}

object ColorPalette {
    @JvmField val TRANSPARENT = packed(Color.Transparent)
    /**
     * Only the alpha is replaced, and RGB stays as it was; for example, withAlpha(x, 0.5f) on an
     * opaque colour gives the same colour at half alpha.
     */
    @JvmStatic fun withAlpha(value: Long, alpha: Float): Long = packed(color(value).copy(alpha = alpha))
}

/** A button's inner padding. */
class Insets(@JvmField val padding: PaddingValues)
object ButtonPresets { @JvmField val CONTENT_PADDING = Insets(ButtonDefaults.ContentPadding) }

/** An option's border: a stroke of the accent colour. */
class BorderStyle(@JvmField val stroke: BorderStroke)
/**
 * width is in dp; for example, border(accent, 1f) gives a 1.dp stroke in the accent colour.
 */
object CloseIcons { @JvmStatic fun border(color: Long, width: Float) = BorderStyle(BorderStroke(width.dp, color(color))) }

object Dividers {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content); mask bits 3-6 leave those four at their defaults. */
    @JvmStatic fun divider(
        modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStyle?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // contentColor and both elevations are not passed on, so Surface uses its own values for
        // them; a null border draws no outline.
        Surface(modifier ?: Modifier, shape = shape, color = color(color), border = border?.stroke) { unnamed.Slots.run(content, currentComposer) }
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content); mask 4 leaves enabled at its default. */
    @JvmStatic fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape, color: Long, contentColor: Long,
        tonalElevation: Float, border: BorderStyle?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // When mask has bit 4 set, enabled is forced to true whatever the argument says.
        Surface({ onClick.invoke() }, modifier ?: Modifier, if (mask and 4 != 0) true else enabled, shape, color(color), border = border?.stroke) {
            unnamed.Slots.run(content, currentComposer)
        }
    }
}

object Buttons {
    /** The dialog's leading button, "Cancel" (its label is the button's own). */
    @JvmStatic fun primary(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape, colors: unnamed.ButtonColorSet,
        elevation: Any?, border: Any?, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        // A null colors.colors falls back to ButtonDefaults.buttonColors(); no content slot is
        // taken, and the label is always the common cancel string.
        Button({ onClick.invoke() }, modifier ?: Modifier, enabled, shape, colors.colors ?: ButtonDefaults.buttonColors()) {
            Text(androidx.compose.ui.res.stringResource(R.string.common_cancel))
        }
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); mask bits 4-8 leave the four nulls at their defaults. */
    @JvmStatic fun secondary(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // colors, elevation, border and contentPadding never reach Button, so its defaults apply
        // whatever the caller passes.
        Button({ onClick.invoke() }, modifier ?: Modifier, enabled, shape) {
            unnamed.Slots.run(content, currentComposer)
        }
    }
}

/**
 * StateClick kinds 25 to 27: choose the one-month plan (25) or the twelve-month plan (26) in the plan state; close
 * the dialog (27, its shown state set to false).
 */
class StateClick(private val state: unnamed.MutableState, private val kind: Int) : unnamed.ClickHandler {
    override fun invoke(): Any? {
        val target = state as androidx.compose.runtime.MutableState<Any?>
        // One state type serves both uses, so the value is Any?: kind 25 stores 1, kind 26 stores
        // 12, and any other kind stores false.
        target.value = when (kind) { 25 -> 1; 26 -> 12; else -> false }
        return Unit
    }
}

/** SelectionLambda kinds 26 and 27: an option's content, its duration and its price ([price] in cents). */
class SelectionLambda(private val price: Int, private val kind: Int) : BinaryFunction {
    /**
     * Kind 26 labels the one-month option and any other kind twelve months; the price under the
     * label is formatted by centsText from cents.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            Column(androidx.compose.ui.Modifier.then(androidx.compose.foundation.layout.a.l(Modifier, 16f))) {
                Text(if (kind == 26) "1 month" else "12 months", fontWeight = FontWeight.SemiBold)
                Text(unnamed.centsText(price))
            }
        }
        return Unit
    }
}

/** The Renew button's content: a spinner while the renewal runs ([disabled]), else "Renew" with the chosen plan's price. */
class ContentLambda(private val disabled: Boolean, private val firstPrice: Int, private val secondPrice: Int, private val plan: unnamed.MutableState) :
    BinaryFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            // While disabled, the label gives way to a 20 dp spinner, so no price shows.
            if (disabled) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            else {
                // With no plan chosen the label is a plain "Renew". A plan of 1 shows firstPrice,
                // and any other value, such as 12, shows secondPrice; for example, months 1 with
                // firstPrice 499 reads "Renew " followed by centsText(499).
                val months = (plan as androidx.compose.runtime.State<Any?>).value as Int?
                Text(if (months == null) "Renew" else "Renew " + unnamed.centsText(if (months == 1) firstPrice else secondPrice))
            }
        }
        return Unit
    }
}
