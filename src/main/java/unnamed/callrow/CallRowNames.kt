/*
 * Supplies, under this package, the names one top bar's Java code calls: sp units, text, node
 * setters, shadow and spacer modifiers, an icon button, a dropdown menu, colours, weights,
 * arrangements, shapes, badges and icons. Nearly every member forwards to a shared object of the
 * same role in the parent package, or to the matching Compose call, so a change in behaviour
 * belongs in that target. Composable helpers draw through composeWith on the caller's composer,
 * and slot content travels as a LambdaContentValue that Slots.run executes. Helpers that return
 * something made during composition set a local inside composeWith and read it afterwards.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed.callrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import unnamed.*

// The names unnamed/CallRowContent.java (the chat thread's top bar) reads, under this package: the
// file imports each one, so the shared objects of the same names stay as they are. Each hands on to
// the app's one helper for it, or to the served Compose call.

object SpUnits {
    // Both return the packed Long form of an sp size as TextUnits builds it, one from a whole
    // number and one from a decimal.
    @JvmStatic fun sp(value: Int): Long = TextUnits.sp(value)
    @JvmStatic fun spDecimal(value: Double): Long = TextUnits.spDecimal(value)
}

object TextComponents {
    /**
     * Arguments pass through unchanged and in order, so the flag bits mean whatever
     * TextComposables.text makes of them.
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeights?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = TextComposables.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, mask)
}

/** The layout node's factory and setters (ComposeUiNode's). */
object FlowLayout3 {
    /**
     * The five node hooks are copied from ComposeNodes when the object loads: the factory creates
     * a layout node and the setters fill in its measure policy, locals, key hash and modifier.
     */
    @JvmField val nodeFactory = ComposeNodes.nodeFactory
    @JvmField val setMeasurePolicy = ComposeNodes.setMeasurePolicy
    @JvmField val setLocalMap = ComposeNodes.setLocalMap
    @JvmField val setCompositeKeyHash = ComposeNodes.setCompositeKeyHash
    @JvmField val setModifier = ComposeNodes.setModifier
}

object ModifierUtils {
    /** shadow(elevation, shape, clip, ambientColor, spotColor); a null shape is the default rectangle. */
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape?, ambient: Long, spot: Long, mask: Int): UiModifier =
        Widgets.shadow(modifier, elevation, shape ?: RectangleShape, ambient, spot, mask)
    /**
     * Adds nothing of its own: Widgets.spacer draws the spacer with the given modifier in the
     * given composer.
     */
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = Widgets.spacer(composer, modifier)
}

/** require(...)'s failure. */
object Requirements {
    /**
     * Declared as Nothing because it always throws, so the compiler treats any code after a call
     * as unreachable.
     */
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** rememberComposableLambda as a slot the bar hands to IconButton and DropdownMenu. */
object ComposableLambdas {
    /**
     * The remembered lambda is wrapped in LambdaContentValue. iconButton and menu cast their
     * content back to that type, so content built any other way fails there with a
     * ClassCastException.
     */
    @JvmStatic fun rememberLambda(key: Int, body: Any, composer: Composer): LambdaContent =
        LambdaContentValue(unnamed.ComposableLambdas.lambda(key, body, composer))
}

/** IconButton(onClick, modifier, enabled, colors, interactionSource, content); mask 4 leaves enabled at true. */
object ActionButtons {
    @JvmStatic fun iconButton(onClick: ClickAction, modifier: Modifier?, enabled: Boolean, colors: Any?, content: LambdaContent,
                              composer: Composer, changed: Int, mask: Int) = composeWith(composer) {
        // Bit 4 of mask forces the button on, whatever enabled holds: mask 4 with enabled false
        // still gives true, while mask 0 with enabled false gives false. The and is applied before
        // the comparison, so this reads as (mask and 4) != 0 || enabled.
        IconButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = mask and 4 != 0 || enabled) {
            // The content runs with the composer current inside IconButton's slot, not the outer
            // one passed in.
            Slots.run((content as LambdaContentValue).lambda, currentComposer)
        }
    }
}

/** DropdownMenu(expanded, onDismissRequest, content); the arguments between are left at their defaults. */
object DropdownMenus {
    @JvmStatic fun menu(
        expanded: Boolean, onDismiss: ClickAction, modifier: Modifier?, offset: Long, scrollState: Any?, properties: Any?,
        shape: Shape?, containerColor: Long, tonalElevation: Float, content: LambdaContent, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        // The menu's ColumnScope reaches the content as its receiver argument, ahead of the
        // composer.
        DropdownMenu(expanded = expanded, onDismissRequest = { onDismiss.invoke() }, modifier = modifier ?: Modifier) {
            Slots.run((content as LambdaContentValue).lambda, this, currentComposer)
        }
    }
}

object StateFactory {
    /**
     * Formats a raw number for display through the shared ComposeStateUtils helper.
     */
    @JvmStatic fun formatNumber(number: String): String = ComposeStateUtils.formatNumber(number)
}

object ConcatStringAppender {
    @JvmStatic fun join(first: String, second: String, third: String): String = first + second + third
}

/** The bar's colours: primary the app-user badge and logo button, secondary the phone button and rates, accent the blocked badge. */
object AppColors {
    @JvmField val primary = unnamed.AppColors.PRIMARY
    @JvmField val secondary = OnboardingColors.secondaryLight
    @JvmField val accent = unnamed.AppColors.accent
}

/**
 * Title text is SemiBold and rate text is Medium; both are built once and shared.
 */
class TextStyleDefaults(weight: androidx.compose.ui.text.font.FontWeight) : FontWeights(weight) {
    companion object {
        @JvmField val titleWeight = TextStyleDefaults(androidx.compose.ui.text.font.FontWeight.SemiBold)
        @JvmField val rateWeight = TextStyleDefaults(androidx.compose.ui.text.font.FontWeight.Medium)
    }
}

object LayoutHelpers {
    /**
     * flagCountryCodes holds Arrangement.Top. horizontalStart wraps Arrangement.Start in
     * HorizontalArrangement, while spaceBetween is the bare Compose arrangement.
     */
    @JvmField val flagCountryCodes: Arrangement.Vertical = Arrangement.Top
    @JvmField val horizontalStart = HorizontalArrangement(Arrangement.Start)
    @JvmField val spaceBetween: Arrangement.Horizontal = Arrangement.SpaceBetween
    /**
     * Resolves the modifier against the composer through the parent package's
     * LayoutHelpers.applyModifier.
     */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): UiModifier = unnamed.LayoutHelpers.applyModifier(composer, modifier)
}

object ShapeFactory {
    @JvmField val circle = unnamed.ShapeFactory.circle
    /**
     * A rounded shape whose corners are the given percent of the shorter side; for example, 50
     * gives a pill or a circle.
     */
    @JvmStatic fun percent(percent: Int): DividerSpec = DividerDefaults.roundedShape(percent)
}

/** The badges' contents: the app logo (an app user's row) and a block sign (a blocked number). */
object BackIcons {
    @JvmField val rectangle = unnamed.BackIcons.rectangle
    /**
     * Kind 1 draws the app logo; kind 2, and any other kind, draws the lock.
     */
    @JvmField val callBadgeContent: Any = BadgeContent(1)
    @JvmField val selectedBadgeContent: Any = BadgeContent(2)
}

// Written (README "Interim pieces"): the badges' insides, which no first-commit file holds.
private class BadgeContent(private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Both badges centre a 12dp white icon in a 20dp box, and the call always returns Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            androidx.compose.foundation.layout.Box(Modifier.size(20.dp), contentAlignment = androidx.compose.ui.Alignment.Center) {
                if (kind == 1) Icon(painterResource(com.callnow.me.R.drawable.ic_callnow_logo), "App user", Modifier.size(12.dp), Color.White)
                else Icon(Icons.Filled.Lock, "Blocked", Modifier.size(12.dp), Color.White)
            }
        }
        return Unit
    }
}

object IconViews {
    /**
     * Both overloads draw inside the given composer, one from a vector in ContentTarget and one
     * from a painter in ImagePainter, with the tint unpacked from its Long form.
     */
    @JvmStatic fun iconVector(icon: ContentTarget, description: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { Icon(icon.image, description, modifier, color(tint)) }
    @JvmStatic fun iconPainter(painter: ImagePainter, description: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) =
        composeWith(composer) { Icon(painter.painter, description, modifier, color(tint)) }
}

object CollectOnState {
    /**
     * painterResource may only be called during composition, so it runs inside composeWith and the
     * painter is carried out through a local. The !! throws if that block did not run.
     */
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): ImagePainter {
        var painter: androidx.compose.ui.graphics.painter.Painter? = null
        composeWith(composer) { painter = painterResource(id) }
        return ImagePainter(painter!!)
    }
}

object IntegerBoxes {
    /**
     * Each call wraps the filled Call icon in a new ContentTarget.
     */
    @JvmStatic fun callIcon() = ContentTarget(Icons.Filled.Call)
}

object ComposeUtilKt {
    /**
     * Only a value of exactly true counts: false, null or any non-Boolean value gives false.
     */
    @JvmStatic fun getBooleanState(state: ValueState): Boolean = state.value == true
}

/** The bar's outer modifier: below the status bar (Scaffold's top bar draws under it). */
object UnarchiveIcons {
    @JvmStatic fun decorate(modifier: Modifier): UiModifier = InsetsPadding.statusBarsPadding(modifier)
}
