/*
 * Gives the settings screens' lambdas the helpers they call under the names they expect: most
 * objects forward one call to Compose or to a helper in package unnamed, and the lambda classes
 * each carry one click or one slot. Clicks implement NoArgFunction and run a single side effect,
 * often first writing false into a dialog's state so the dialog closes before the action.
 * Composable helpers take the caller's composer and draw through composeWith, while slot contents
 * run through Slots.run on the current composer. The pager helpers share PagerPageState, which
 * wraps the Compose pager state rememberPagerState makes and horizontalPager casts back.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.teldaren.app.ui.settings.ContactsViewModel
import com.teldaren.app.ui.settings.RecordingsViewModel
import unnamed.ClickAction
import unnamed.ContentTarget
import unnamed.IntState
import unnamed.LocalKey
import unnamed.NodeSetter
import unnamed.UiModifier
import unnamed.color
import unnamed.composeWith
import unnamed.packed
import unnamed.ui

// ComposeLambda's names (it imports them one by one): names no file of package unnamed holds, and names it
// holds with other members. Each member hands on to the served Compose or the project's helper. The slots
// and click bodies of the cases nothing in the tree builds (tabs, the image pager, the contacts and
// recordings buttons, the item row, the title bar, the theme) are written in their plainest form from the call.

/** A click with no argument. */
interface NoArgFunction : ClickAction

/** An icon's vector. */
class IconVector(@JvmField val image: ImageVector)

/**
 * A read-only state holding any value; MutableValueState adds writing.
 */
interface ValueState : androidx.compose.runtime.State<Any?>
/**
 * One object is at once a readable State and the package's writable MutableState and da3, so the
 * click lambdas can set value on the same state the screens read.
 */
interface MutableValueState : ValueState, unnamed.MutableState, unnamed.da3

/**
 * Delegates to the empty Modifier, so using it adds nothing to a chain.
 */
object ModifierCompanion : Modifier by Modifier

object CollectionErrors {
    /**
     * Never returns normally: every call throws ArithmeticException.
     */
    @JvmStatic fun throwIndexOverflow() { throw ArithmeticException("Index overflow has happened.") }
}

object ComposeHelpers {
    /**
     * Places the first and last children at the edges with equal gaps between the rest.
     */
    @JvmField val spaceBetween: Arrangement.Horizontal = Arrangement.SpaceBetween
    /**
     * Forwards to LayoutHelpers.applyModifier in package unnamed, composer first.
     */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): UiModifier = unnamed.LayoutHelpers.applyModifier(composer, modifier)
    /** Case 7's button label. */
    @JvmField val contextActionLabel = TextLabel("Open settings")
    /** Case 8's button label. */
    @JvmField val contactsActionLabel = TextLabel("Refresh from server")
}

/** A button's text label. */
class TextLabel(@JvmField val text: String)

/**
 * Labels read back through HelpButtons.label, which casts to TextLabel and takes its text.
 */
object ChipContent { @JvmField val actionLabel = TextLabel("Use") }
object RecordingsContent { @JvmField val actionLabel = TextLabel("Delete all") }

/**
 * Packed colours: white for content on the accent colour, black for a backdrop.
 */
object ColorValues {
    @JvmField val primaryContent = packed(androidx.compose.ui.graphics.Color.White)
    @JvmField val backdrop = packed(androidx.compose.ui.graphics.Color.Black)
    /**
     * Forwards to ColorValue.withAlpha; value is a packed colour, alpha its new opacity.
     */
    @JvmStatic fun withAlpha(value: Long, alpha: Float) = unnamed.ColorValue.withAlpha(value, alpha)
}

object ShapeFactory {
    /**
     * A single circle shape shared by every caller.
     */
    @JvmField val roundShape = unnamed.RoundedShape(androidx.compose.foundation.shape.CircleShape)
    /**
     * The radius is read as dp, so rounded(16f) gives corners of 16.dp; each call makes a new
     * shape.
     */
    @JvmStatic fun rounded(radius: Float) = unnamed.RoundedShape(androidx.compose.foundation.shape.RoundedCornerShape(radius.dp))
}

/**
 * Wraps a FontWeight as the package's FontWeights so the text helpers can take it.
 */
class FontWeightValue(weight: androidx.compose.ui.text.font.FontWeight) : unnamed.FontWeights(weight) {
    /**
     * Medium weight, made once and shared.
     */
    companion object { @JvmField val labelWeight = FontWeightValue(androidx.compose.ui.text.font.FontWeight.Medium) }
}

object TextComposables {
    /**
     * Forwards to TextFieldDefaults.Text in package unnamed, passing fontStyle, fontFamily,
     * textAlign and onTextLayout as null whatever the caller gives.
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: unnamed.FontWeights?,
        fontFamily: Any?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = unnamed.TextFieldDefaults.Text(text, modifier, color, fontSize, null, fontWeight, null, letterSpacing, null, lineHeight, overflow,
        softWrap, maxLines, minLines, null, composer, changed, changed1, mask)
}

object IconComposables {
    /**
     * Draws a Material3 Icon of the wrapped image, with the packed tint unpacked through color().
     */
    @JvmStatic fun icon(icon: IconVector, description: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { Icon(icon.image, description, modifier, color(tint)) }
}

/**
 * The layout node's constructor and its setters for measure policy, composition locals, key hash
 * and modifier, taken from ComposeNodes so callers can emit and update a node.
 */
object UiNodeCompanion {
    @JvmField val CONSTRUCTOR = unnamed.ComposeNodes.constructor
    @JvmField val SET_MEASURE_POLICY: NodeSetter = unnamed.ComposeNodes.setMeasurePolicy
    @JvmField val SET_LOCALS: NodeSetter = unnamed.ComposeNodes.setLocals
    @JvmField val SET_KEY_HASH: NodeSetter = unnamed.ComposeNodes.setKeyHash
    @JvmField val SET_MODIFIER: NodeSetter = unnamed.ComposeNodes.setModifier
}

object KeyHashUpdater {
    /**
     * Forwards every argument unchanged to ComposeHelpers.applyKeyHash in package unnamed.
     */
    @JvmStatic fun applyKeyHash(value: Int, composer: Composer, key: Int, setter: NodeSetter) = unnamed.ComposeHelpers.applyKeyHash(value, composer, key, setter)
}

object InsetModifiers {
    /**
     * Adds padding for the system bars, then converts the chain with ui().
     */
    @JvmStatic fun insetsPadding(modifier: Modifier): UiModifier = modifier.systemBarsPadding().ui()
}

object PagerStates {
    /**
     * When bit 0 of mask is set the pager starts on page 0 whatever initialPage says: mask 1 with
     * initialPage 3 starts on 0, mask 0 starts on 3. pageCount must return an Int, or the cast
     * inside the count lambda throws.
     */
    @JvmStatic fun rememberPagerState(initialPage: Int, pageCount: NoArgFunction, composer: Composer, changed: Int, mask: Int): PageState {
        // Filled in inside the composeWith block and read once that block has run.
        var state: androidx.compose.foundation.pager.PagerState? = null
        composeWith(composer) {
            state = androidx.compose.foundation.pager.rememberPagerState(if (mask and 1 != 0) 0 else initialPage) { pageCount.invoke() as Int }
        }
        // Wraps the Compose state so horizontalPager can get it back by casting to PagerPageState.
        return PagerPageState(state!!)
    }
}

object PagerComposables {
    /** HorizontalPager of [state]; [content] draws a page. */
    @JvmStatic fun horizontalPager(
        a: Int, b: Int, c: Int, d: Any?, e: Any?, content: Any, composer: Composer, modifier: Modifier, f: Any?, g: Any?, h: Any?, i: Any?,
        state: PageState, j: Any?, k: Boolean,
    ) = composeWith(composer) {
        // state must be the PagerPageState rememberPagerState returned, or the cast throws;
        // content is run once per drawn page with that page's index.
        HorizontalPager((state as PagerPageState).pager, modifier) { page -> unnamed.Slots.run(content, page, currentComposer) }
    }

    /**
     * An empty box sized by the modifier, used only for spacing.
     */
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = composeWith(composer) { Spacer(modifier) }
}

/** The image viewer's page (kind 2): the image's address of [images] at the page. */
class PageContentLambda(private val images: MutableValueState, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * composer must be a Composer and page an Int; images.value must be a List, and page must be a
     * valid index into it.
     */
    override fun invoke(page: Any?, composer: Any?, flags: Any?): Any? {
        composeWith(composer as Composer) {
            // The list element at the page goes to AsyncImage as its model, full width and with no
            // content description.
            coil.compose.AsyncImage((images.value as List<*>)[page as Int], null, Modifier.fillMaxWidth())
        }
        // Returns Unit to satisfy the Function3 return type.
        return Unit
    }
}

object SharedValues {
    /**
     * The plain rectangle shape, shared by every caller.
     */
    @JvmField val backgroundShape = RectangleShape
    /** The image viewer's close button content. */
    @JvmField val iconButtonContent: Any = IconContent(Icons.Filled.Close)
}

/** An icon button's content: [image]. */
class IconContent(private val image: ImageVector) : Function2<Any?, Any?, Any?> {
    /**
     * composer must be a Composer; the icon is drawn with no content description.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        composeWith(composer as Composer) { Icon(image, null) }
        return Unit
    }
}

/** A tab's click: [selected] becomes its index. */
class TabClickLambda(private val index: Int, private val selected: IntState, private val kind: Int) : NoArgFunction {
    /**
     * Writes this tab's index into the shared state, so tapping the tab at index 2 sets intValue
     * to 2.
     */
    override fun invoke(): Any? { selected.intValue = index; return Unit }
}

/** A tab's label: [title]. */
class TabLabelLambda(private val title: String, private val index: Int, private val selected: IntState) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Draws the title alone as the tab's text.
        composeWith(composer as Composer) { Text(title) }
        return Unit
    }
}

object TabComposables {
    /**
     * A null modifier becomes the empty Modifier, and label runs through Slots.run as the tab's
     * text slot.
     */
    @JvmStatic fun tab(selected: Boolean, onClick: NoArgFunction, modifier: Modifier?, enabled: Boolean, label: Any, selectedColor: Long, unselectedColor: Long,
                       composer: Composer, changed: Int) = composeWith(composer) {
        Tab(selected, { onClick.invoke() }, modifier ?: Modifier, text = { unnamed.Slots.run(label, currentComposer) })
    }
}

/** Case 7's click (kind 12): opens the app's system settings page; [state] closes the dialog it sits in. */
class ContextStateLambda(private val kind: Int, private val context: Context, private val state: MutableValueState) : NoArgFunction {
    override fun invoke(): Any? {
        // Closes the dialog first, so it is already gone when the user comes back from settings.
        state.value = false
        // The package URI names this app, so the system opens its details page;
        // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start it.
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

/** Case 8's click (kind 2): refreshes the contacts through [model]; [state] closes the dialog it sits in. */
class ViewModelStateLambda(private val model: ContactsViewModel, private val state: MutableValueState, private val kind: Int) : NoArgFunction {
    /**
     * Closes the dialog first, then asks the model to refresh the contacts.
     */
    override fun invoke(): Any? { state.value = false; model.refreshContacts(); return Unit }
}

/** Case 10's click (kind 6): hands [value] to [onAction]. */
class ArgumentCallbackLambda(private val onAction: Function1<Any?, Any?>, private val value: String, private val kind: Int) : NoArgFunction {
    /**
     * Passes the stored string to onAction and returns whatever that returns.
     */
    override fun invoke(): Any? = onAction.invoke(value)
}

/** Case 15's click (kind 6): clears all recordings through [model]; [state] closes the dialog it sits in. */
class ModelStateLambda(private val kind: Int, private val model: RecordingsViewModel, private val state: MutableValueState) : NoArgFunction {
    /**
     * Closes the dialog first, then asks the model to clear every recording.
     */
    override fun invoke(): Any? { state.value = false; model.clearAll(); return Unit }
}

/** A settings row item (case 11): its title. */
class RowItem(@JvmField val title: String)

object ItemRows {
    @JvmStatic fun itemRow(item: RowItem, onClick: Function1<Any?, Any?>, composer: Composer, changed: Int) = composeWith(composer) {
        // The whole row is tappable and hands the item itself to onClick; because padding follows
        // clickable, the 16.dp padding lies inside the tappable area.
        Text(item.title, Modifier.fillMaxWidth().clickable { onClick.invoke(item) }.padding(16.dp))
    }
}

object TitleBars {
    /**
     * A back button followed by the title in titleLarge, both centred vertically in one row.
     */
    @JvmStatic fun titleBar(title: String, onBack: NoArgFunction, composer: Composer, changed: Int) = composeWith(composer) {
        androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
            // Tapping the back arrow runs onBack.
            androidx.compose.material3.IconButton({ onBack.invoke() }) {
                Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, null)
            }
            Text(title, style = MaterialTheme.typography.titleLarge)
        }
    }
}

class ButtonDefaultsValue private constructor() {
    /**
     * The only instance, since the constructor is private.
     */
    companion object { @JvmField val INSTANCE = ButtonDefaultsValue() }
}

object ButtonDefaultsHelper {
    @JvmField val defaults = ButtonDefaultsValue.INSTANCE
    /**
     * Forwards the four packed colours and mask to ButtonColorDefaults.buttonColors in package
     * unnamed.
     */
    @JvmStatic fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, mask: Int) =
        unnamed.ButtonColorDefaults.buttonColors(container, content, disabledContainer, disabledContent, composer, mask)
}

/** A section's content (case 17, the theme's default case). */
interface ComposableContent : Function2<Any?, Any?, Any?>

/** The colour scheme read through ColorSchemeLocals: its primary and on-surface colours, and the Material scheme. */
class AppColorScheme(@JvmField val primary: Long, @JvmField val onSurface: Long, @JvmField val scheme: androidx.compose.material3.ColorScheme?)

object ColorSchemeLocals {
    /**
     * The local value must be a CallSettingsColors, or the cast throws; primary stays primary,
     * primaryText becomes onSurface, and no Material scheme is carried.
     */
    @JvmField val LOCAL_COLORS = LocalKey(unnamed.CallSettingsStyle.localColors) { value ->
        val colors = value as unnamed.CallSettingsColors
        AppColorScheme(colors.primary, colors.primaryText, null)
    }
}

class TypographySet(@JvmField val typography: Typography)

object ThemeComposables {
    /**
     * A null scheme keeps the enclosing theme's colour scheme, while shapes and typography replace
     * the theme's; content runs inside the theme on the current composer.
     */
    @JvmStatic fun materialTheme(colors: AppColorScheme, shapes: Shapes, typography: TypographySet, content: ComposableContent, composer: Composer, changed: Int) =
        composeWith(composer) {
            MaterialTheme(colors.scheme ?: MaterialTheme.colorScheme, shapes, typography.typography) { unnamed.Slots.run(content, currentComposer) }
        }
}

object SettingsComponents {
    /** Case 17: a section titled [title] holding [content]. */
    @JvmStatic fun settingsSection(title: String, content: ComposableContent, composer: Composer, changed: Int) = composeWith(composer) {
        // Title and content stacked with 8.dp between them.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The title is indented 16.dp on both sides and set in labelLarge.
            Text(title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelLarge)
            unnamed.Slots.run(content, currentComposer)
        }
    }

    /** A menu row: the tree's SettingsRowKt.settingsRow. */
    @JvmStatic fun settingsRow(icon: IconVector, title: String, subtitle: String, onClick: NoArgFunction, last: Boolean, composer: Composer, changed: Int, mask: Int) =
        unnamed.SettingsRowKt.settingsRow(ContentTarget(icon.image), title, subtitle, onClick, last, composer, changed, mask)
}

/** The help rows' icons. */
object AppIcons {
    /**
     * Each icon is built on first read and the same instance is reused after.
     */
    @JvmField val help: Lazy<IconVector> = lazy { IconVector(Icons.Filled.Info) }
    @JvmField val support: Lazy<IconVector> = lazy { IconVector(Icons.Filled.Email) }
    @JvmField val privacy: Lazy<IconVector> = lazy { IconVector(Icons.Filled.Lock) }
    @JvmField val terms: Lazy<IconVector> = lazy { IconVector(Icons.AutoMirrored.Filled.List) }
}

object UiFunctions {
    /**
     * Resolves the string resource id through the composer and returns the text it found.
     */
    @JvmStatic fun stringResource(composer: Composer, id: Int): String {
        var text = ""
        composeWith(composer) { text = stringResource(id) }
        return text
    }

    /**
     * Forwards every argument unchanged to the package's referralScreen.
     */
    @JvmStatic fun referralScreen(onBack: Function0<*>?, model: com.teldaren.app.ui.settings.ReferralViewModel, composer: Composer, changed: Int) =
        unnamed.UiFunctions.referralScreen(onBack, model, composer, changed)
}

/** A row's click handing its destination to the callback: the tree's NavigationLambda of that kind (19 help, 20 support, 22 privacy, 23 terms). */
class CallbackLambda(callback: Function1<*, *>, kind: Int) : NoArgFunction {
    /**
     * Built once per click object; the kind selects which destination NavigationLambda hands to
     * callback.
     */
    private val navigation = unnamed.NavigationLambda(callback, kind)
    /**
     * Runs the navigation lambda and returns its result.
     */
    override fun invoke(): Any? = navigation.invoke()
}

/** Button bodies (ComposeLambda's text buttons and button): [label] as their text. */
object HelpButtons {
    /**
     * label must be a TextLabel; any other type throws ClassCastException.
     */
    @JvmStatic fun label(label: Any) = (label as TextLabel).text
}

object ListUtils {
    /**
     * Returns the first item, or null when the list is empty.
     */
    @JvmStatic fun firstOrNull(items: List<*>): Any? = items.firstOrNull()
}
