/*
 * Bridges calls made through this package's names to Jetpack Compose, Material 3, DataStore and
 * the package's own helpers. Most objects either hold a wrapped value (arrangements, alignments,
 * node setters, font weights, colours) or forward a call to a helper of the same shape. The
 * composable helpers draw through composeWith on the Composer passed in. Where nested content
 * takes this package's composer type, they wrap currentComposer with ComposerImpl.of, invoke the
 * content and only then call flush. The click and change classes turn ClickAction or Function1
 * calls into callbacks, writes to an ObservableState, or a stored DataStore preference.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed.settings

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.edit
import com.teldaren.app.data.models.PhoneNumber
import com.teldaren.app.service.CallManager
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CallSettingsStyle
import unnamed.ClickAction
import unnamed.ComposeContentLambda
import unnamed.ComposerImpl
import unnamed.ButtonRowContent
import unnamed.IconImage
import unnamed.LocalKey
import unnamed.NodeFactory
import unnamed.NodeSetter
import unnamed.ObservableState
import unnamed.PrefKeys
import unnamed.UiModifier
import unnamed.color
import unnamed.composeWith
import unnamed.dataStore
import unnamed.packed
import unnamed.ui

// ComposeContentLambda2's names (it imports them one by one): names no file of package unnamed holds,
// and names it holds with other members. Each member hands on to the served Compose or the project's
// helper. The slots of cases nothing in the tree builds (login content, the call manager screen, the
// settings pages, the option list, the profile header) are written in their plainest form from the call.

class UnitValue private constructor() {
    /**
     * The private constructor makes instance the only UnitValue there can be, so every holder
     * shares this one object.
     */
    companion object { @JvmField val instance = UnitValue() }
}

object ObjectChecks {
    /**
     * == calls equals and is null-aware, so two nulls count as the same, while null against any
     * non-null value gives false.
     */
    @JvmStatic fun areSame(first: Any?, second: Any?): Boolean = first == second
}

object ArgChecks {
    /**
     * Returning Nothing lets a caller use fail where a value is expected, since it always throws
     * IllegalArgumentException with the given message.
     */
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** A node property setter (Updater.set's). */
class NodeUpdater(@JvmField val setter: NodeSetter)

object NodeSetters {
    /**
     * Each setter is wrapped in a NodeUpdater so that NodeUpdates.set and SlotHelpers.applyKeyHash
     * can take it and unwrap it again.
     */
    @JvmField val constructor: NodeFactory = unnamed.ComposeNodes.constructor
    @JvmField val setPolicy = NodeUpdater(unnamed.ComposeNodes.setMeasurePolicy)
    @JvmField val setLocals = NodeUpdater(unnamed.ComposeNodes.setLocals)
    @JvmField val setKeyHash = NodeUpdater(unnamed.ComposeNodes.setKeyHash)
    @JvmField val setModifier = NodeUpdater(unnamed.ComposeNodes.setModifier)
}

object NodeUpdates {
    /**
     * Unwraps the NodeSetter and forwards the composer and value unchanged.
     */
    @JvmStatic fun set(composer: Composer, setter: NodeUpdater, value: Any?) = unnamed.NodeUpdater.set(composer, setter.setter, value)
}

object SlotHelpers {
    /**
     * Forwards the key-hash value and key together with the unwrapped setter.
     */
    @JvmStatic fun applyKeyHash(value: Int, composer: Composer, key: Int, setter: NodeUpdater) =
        unnamed.ComposeHelpers.applyKeyHash(value, composer, key, setter.setter)
}

/**
 * Delegation makes each wrapper space children exactly as the arrangement it wraps.
 */
class HorizontalSpacing(arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement
class VerticalSpacing(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement

object LayoutSupport {
    @JvmField val startArrangement = HorizontalSpacing(Arrangement.Start)
    @JvmField val topArrangement = VerticalSpacing(Arrangement.Top)
    /**
     * Hands the modifier to LayoutHelpers.applyModifier against the given composer.
     */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): UiModifier = unnamed.LayoutHelpers.applyModifier(composer, modifier)
}

object Alignments {
    /**
     * The vertical and horizontal alignments are wrapped in the package's own types, while
     * boxAlignment and rowVerticalAlignment keep the plain Compose types.
     */
    @JvmField val centerVertical = unnamed.VerticalAlignment(Alignment.CenterVertically)
    @JvmField val startHorizontal = unnamed.HorizontalAlignment(Alignment.Start)
    @JvmField val boxAlignment: Alignment = Alignment.Center
    @JvmField val rowVerticalAlignment: Alignment.Vertical = Alignment.CenterVertically
}

object ColumnLayout {
    /**
     * Forwards the arrangement, the alignment and the changed flags to Columns.columnPolicy.
     */
    @JvmStatic fun policy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        unnamed.Columns.columnPolicy(arrangement, alignment, composer, changed)
}

object RowLayout {
    /**
     * Forwards the arrangement, the alignment and the changed flags to
     * RowLayouts.rowMeasurePolicy.
     */
    @JvmStatic fun policy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        unnamed.RowLayouts.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

class TextWeight(weight: androidx.compose.ui.text.font.FontWeight) : unnamed.FontWeights(weight) {
    companion object {
        @JvmField val headerWeight = TextWeight(androidx.compose.ui.text.font.FontWeight.SemiBold)
        @JvmField val titleWeight = TextWeight(androidx.compose.ui.text.font.FontWeight.Medium)
    }
}

/** A text style of the screens' typography. */
class TextLook(@JvmField val style: androidx.compose.ui.text.TextStyle)

class TypeScale(@JvmField val primaryStyle: TextLook, @JvmField val secondaryStyle: TextLook)

object TypeLocals {
    /**
     * Derives both styles from the current LocalTextStyle through copy, so only the size changes:
     * a 14sp base becomes a 15sp primary style and a 12sp secondary style, keeping its font,
     * weight and colour.
     */
    @JvmField val local = LocalKey(androidx.compose.material3.LocalTextStyle) { style ->
        val base = style as androidx.compose.ui.text.TextStyle
        TypeScale(TextLook(base.copy(fontSize = 15.sp)), TextLook(base.copy(fontSize = 12.sp)))
    }
}

/** The screens' colours, from the app's call-settings palette. */
class AppColors(@JvmField val mutedText: Long, @JvmField val titleText: Long, @JvmField val buttonColor: Long) {
    /**
     * Packed to a Long like every other colour held here, so it can be passed wherever the screens
     * take a packed colour.
     */
    companion object { @JvmField val ACCENT = packed(androidx.compose.ui.graphics.Color(0xFFEF4444)) }
}

object ColorLocals {
    /**
     * Maps the palette by position: secondaryText becomes mutedText, primaryText becomes titleText
     * and primary becomes buttonColor, so reordering the constructor would swap the colours.
     */
    @JvmField val local = LocalKey(CallSettingsStyle.localColors) { value ->
        val colors = value as unnamed.CallSettingsColors
        AppColors(colors.secondaryText, colors.primaryText, colors.primary)
    }
}

object Palette {
    /**
     * Fixed colours, packed like the themed ones so both kinds go through the same parameters.
     */
    @JvmField val alertColor = packed(androidx.compose.ui.graphics.Color(0xFFDC2626))
    @JvmField val mainColor = packed(androidx.compose.ui.graphics.Color(0xFF2563EB))
}

object CallIcons {
    @JvmStatic fun voicemailIcon() = IconImage(Icons.Filled.MailOutline)
}

object ColorMath {
    /**
     * Forwards to ColorValue.withAlpha with the packed colour and alpha unchanged.
     */
    @JvmStatic fun withAlpha(value: Long, alpha: Float) = unnamed.ColorValue.withAlpha(value, alpha)
}

object SettingsWidgets {
    /**
     * Forwards the integer size to TextUnits.sp and returns the packed text unit.
     */
    @JvmStatic fun sp(value: Int): Long = unnamed.TextUnits.sp(value)

    /** A row with [title], [subtitle] and a switch showing [checked]; a tap hands the new value to [onChange]. */
    @JvmStatic fun switchRow(title: String, checked: Boolean, onChange: Function1<Any?, Any?>, subtitle: String?, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            // The whole row is toggleable, so a tap anywhere hands the negated value to onChange:
            // checked true gives false.
            Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = { onChange.invoke(it) }).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text column all the width the switch leaves free, pushing
                // the switch to the end of the row.
                Column(Modifier.weight(1f)) {
                    Text(title)
                    // The smaller second line is drawn only when a subtitle is given.
                    if (subtitle != null) Text(subtitle, fontSize = 12.sp)
                }
                // With a null onCheckedChange the switch only shows the state, so each tap reaches
                // onChange once, through the row.
                Switch(checked, null)
            }
        }
}

object SettingsRowKt {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = composeWith(composer) { Spacer(modifier) }

    @JvmStatic fun radioButton(selected: Boolean, onClick: ClickAction, modifier: Modifier?, enabled: Boolean, colors: RadioColors?, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            // Falls back to RadioButtonDefaults.colors() when no RadioColors is given or its inner
            // colors are null.
            RadioButton(selected, { onClick.invoke() }, colors = colors?.colors ?: RadioButtonDefaults.colors())
        }
}

class RadioColors(@JvmField val colors: androidx.compose.material3.RadioButtonColors?) {
    companion object {
        @JvmStatic fun colors(selected: Long, unselected: Long, composer: Composer, mask: Int): RadioColors {
            // Starts as null and is set inside the composable block, because
            // RadioButtonDefaults.colors can only be called there.
            var colors: androidx.compose.material3.RadioButtonColors? = null
            composeWith(composer) { colors = RadioButtonDefaults.colors(selectedColor = color(selected)) }
            // If the block did not assign colors, the result holds null and radioButton then uses
            // the default colours.
            return RadioColors(colors)
        }
    }
}

object ComposeShortcuts {
    /** Ends the current node, then a spacer [height] high. */
    @JvmStatic fun endWithSpacer(composer: unnamed.ComposerWrapper, isNode: Boolean, modifier: Modifier, height: Float, same: Composer) {
        // Closing the open node first makes the spacer follow it rather than be composed inside
        // it.
        composer.end(isNode)
        composeWith(same) { Spacer(modifier.height(height.dp)) }
    }
}

object Buttons {
    /** IconButton running [onClick], showing [icon]. */
    @JvmStatic fun iconButton(onClick: ClickAction, modifier: Modifier?, enabled: Boolean, colors: Any?, interaction: Any?, shape: Any?, icon: IconImage,
                              composer: Composer, changed: Int, mask: Int) = composeWith(composer) {
        // The icon has no content description and takes its image from IconImage.image.
        IconButton({ onClick.invoke() }, modifier ?: Modifier) { Icon(icon.image, null) }
    }

    /** TextButton running [onClick]; [content] is one of ComposeContentLambda's labels. */
    @JvmStatic fun textButton(onClick: ClickAction, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: unnamed.ButtonColorSet?, elevation: Any?,
                              border: Any?, padding: Any?, content: ComposeContentLambda, composer: Composer, changed: Int, mask: Int) = composeWith(composer) {
        TextButton({ onClick.invoke() }, modifier ?: Modifier) {
            // The label content takes this package's composer, so currentComposer inside the
            // button is wrapped for it.
            val inner = ComposerImpl.of(currentComposer)
            content.invoke(ButtonRowContent(this), inner, 1)
            // Must come after invoke so that the work the content did through the wrapper reaches
            // the real composer.
            inner.flush()
        }
    }
}

class InsetValues(padding: androidx.compose.foundation.layout.PaddingValues) : androidx.compose.foundation.layout.PaddingValues by padding

object ButtonColorDefaults {
    /**
     * Delegation reproduces Material's text-button padding on every side.
     */
    @JvmField val contentPadding = InsetValues(androidx.compose.material3.ButtonDefaults.TextButtonContentPadding)
    @JvmStatic fun colors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, mask: Int) =
        unnamed.ButtonColorDefaults.colors(container, content, disabledContainer, disabledContent, composer, mask)
}

/** A click handing [kind]'s value to [onSelect]: kind 2 a number's id chosen elsewhere, kind 3 the internal line. */
class SelectLambda(private val onSelect: Function1<Any?, Any?>, private val kind: Int) : ClickAction {
    /**
     * Kind 3 passes the literal "internal", and every other kind passes null.
     */
    override fun invoke(): Any? = onSelect.invoke(if (kind == 3) "internal" else null)
}

/** A number's row (kind 0) or radio (kind 1) click: [onSelect] gets the number's id. */
class PhoneSelectLambda(private val onSelect: Function1<Any?, Any?>, private val number: PhoneNumber, private val kind: Int) : ClickAction {
    /**
     * Every kind makes the same call, passing only the number's id.
     */
    override fun invoke(): Any? = onSelect.invoke(number.id)
}

/** A number's row (kind 0) or radio (kind 1) click: [selected] holds the number's id. */
class NumberSelectLambda(private val number: PhoneNumber, private val selected: ObservableState, private val kind: Int) : ClickAction {
    /**
     * Writes the id into the shared state, so readers of selected see the new choice, and returns
     * Unit.
     */
    override fun invoke(): Any? { selected.value = number.id; return Unit }
}

/** The confirmation of a call (its task, ConfirmCallAction.java, is left out: see the README). */
interface ConfirmCallAction : ClickAction

/** A five-argument action: the account's deletion with the password. */
interface Action5 : Function5<Any?, Any?, Any?, Any?, Any?, Any?>

/** The login form's weight in its zone (case 15). */
class ZoneWeight(@JvmField val weight: Float)

object LoginScreens {
    /** Case 15: the login form of [state], [onClick] its submit. */
    @JvmStatic fun loginContent(state: unnamed.LoginState, weight: ZoneWeight, onClick: ClickAction, composer: Composer, changed: Int) =
        composeWith(composer) { TextButton({ onClick.invoke() }) { Text("Log in") } }
}

/** Kind 7: the keep-running switch's change: stores the choice where the call service reads it, and shows it. */
class SuspendActionLambda(private val scope: CoroutineScope, private val state: ObservableState, private val context: Context, private val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // The value must be a Boolean, as the switch row hands over, and any other type throws
        // ClassCastException here.
        val on = value as Boolean
        // The state is set at once so the switch shows the choice before the DataStore write,
        // which runs later on scope, has finished.
        state.value = on
        // The write runs inside scope, so if scope is cancelled first the choice is shown but may
        // not be stored.
        scope.launch { context.dataStore.edit { it[PrefKeys.runInBackgroundKey] = on } }
        return Unit
    }
}

object SettingsPages {
    /** The default case: the settings page, the tree's menu (SettingsNavigationKt.settingsNavigation). */
    @JvmStatic fun settingsPage(navigate: Function1<Any?, Any?>, onBack: ClickAction, viewModel: SettingsViewModel, composer: Composer, changed: Int) =
        composeWith(composer) {
            val inner = ComposerImpl.of(currentComposer)
            // The wrapped composer and a changed value of 0 go to settingsNavigation; only
            // navigate reaches it.
            unnamed.SettingsNavigationKt.settingsNavigation(navigate, inner, 0)
            // Flushes after settingsNavigation returns, as in the button helper.
            inner.flush()
        }
}

object SettingsNavigationKt {
    /** Case 11: [items] as rows; a tap hands the item to [onSelect]. */
    @JvmStatic fun optionList(modifier: UiModifier, items: List<*>, onSelect: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composeWith(composer) {
            // Each item is shown by its toString, and a tap hands the item itself, not that text,
            // to onSelect.
            Column(modifier) { for (item in items) Text(item.toString(), Modifier.fillMaxWidth().clickable { onSelect.invoke(item) }.padding(16.dp)) }
        }

    /** Case 12: the tree's InfoLineContent of [displayName] and [email]. */
    @JvmStatic fun profileHeader(email: String, displayName: String, modifier: UiModifier, composer: Composer, changed: Int) =
        composeWith(composer) {
            Column(modifier) {
                val inner = ComposerImpl.of(currentComposer)
                // The arguments run displayName then email, the reverse of this method's own
                // order, and the colour is the theme's packed onSurfaceVariant.
                unnamed.InfoLineContent(displayName, email, null, null, packed(MaterialTheme.colorScheme.onSurfaceVariant))
                    .invoke(unnamed.ColumnContent(this), inner, 1)
                // Flushes after the header content has been invoked inside the column.
                inner.flush()
            }
        }
}
