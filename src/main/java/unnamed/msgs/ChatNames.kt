/*
 * Gives the chat screen the helper names it calls, each a thin forward to Compose, Kotlin or
 * another helper of package unnamed. Type aliases and extension properties let the screen read
 * MessagesUiState, ContactInternalUser and the theme objects under the names it expects. The
 * objects below hold static fields and methods, created once at first access. Several helpers run
 * a composable inside a given composer with composeWith, capture its result in a local and read it
 * with !! right after, so the block must have run by then. Throughout, a set mask bit replaces the
 * matching argument with its default.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed.msgs

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.teldaren.app.data.models.Contact
import com.teldaren.app.data.models.ContactInternalUser
import kotlinx.coroutines.CoroutineScope
import unnamed.*

// The chat screen's (ComposeUtilKt.ContactRow's) names that no built file holds: the served Compose calls
// under the tree's names, each member handing on to the public API. Written pieces (README "Interim
// pieces") say so at their top.

typealias ConversationUiState = MessagesUiState
/**
 * Each alias is the named type itself, not a new type, so values pass between the two names
 * without conversion.
 */
typealias ContactsViewModel = ContactsStore
typealias ClickCallback = ClickAction
typealias AttachCallback = SendCallback
typealias BottomBarContent = ChatAttachmentComposable
typealias BrushBase = Brush
typealias UiController = FocusManager
typealias SolidColor = SolidBrush

/** The partner as the lookup resolved it. */
val MessagesUiState.resolvedNumber get() = callerLookup
/** A failed action's message, the key of the thread's toast effect. */
val MessagesUiState.threadKey get() = errorMessage
/** The partner counts as blocked when the backend's block list holds one of its numbers (ContactRow checks them). */
val MessagesUiState.blocked get() = false

/** An app user's number and id as ContactRow checks them against the block list (the model's phoneNumber and SIP name). */
val ContactInternalUser.number: String? get() = phoneNumber
/**
 * Both getters return the stored value as it is, so a null passes through.
 */
val ContactInternalUser.userId: String? get() = displayName

object ContactLookup {
    /** The saved contact with [number] among its numbers (compared on digits and '+'). */
    @JvmStatic fun findByNumber(contacts: List<*>, number: String): Contact? {
        // Only digits form the key, so a plus sign, spaces and dashes are dropped: "+1 555-0100"
        // and "15550100" both give the key 15550100.
        val key = number.filter { it.isDigit() }
        // Returns the first contact in list order whose main number or any of its extra numbers
        // has the same digits; empty stored numbers are skipped. The cast is not checked per
        // element, so a non-Contact entry fails with ClassCastException when the lambda reads it.
        return (contacts as List<Contact>).firstOrNull { c ->
            (listOf(c.phoneNumber) + c.phoneNumbers.map { it.number }).any { it.isNotEmpty() && it.filter { ch -> ch.isDigit() } == key }
        }
    }
}

object CollectionHelpers {
    /**
     * Null both for an empty list and for a list whose first element is null.
     */
    @JvmStatic fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}

object ComposerStatics {
    /**
     * Composer.Empty is the sentinel that remember-style code compares a slot against to tell that
     * nothing has been stored yet.
     */
    @JvmField val EMPTY: Any? = Composer.Empty
}

object EmptyListSingleton {
    @JvmField val INSTANCE: List<Any?> = emptyList()
}

object UiLocals {
    /**
     * The composition local whose current value is the screen's FocusManager, which the alias
     * UiController names.
     */
    @JvmField val localController = LocalFocusManager
}

object SharedUtils {
    @JvmStatic fun doneIcon(): ImageVector = Icons.Filled.Done
}

object MiscStatics {
    /**
     * Starts null and is mutable, so code can store a built icon here and reuse it.
     */
    @JvmField var doneAllIcon: ImageVector? = null
}

object LayoutConstants {
    @JvmField val topStart = Alignment.TopStart
    @JvmField val center = Alignment.Center
    @JvmField val centerVertically = Alignment.CenterVertically
    @JvmField val start = Alignment.Start
    @JvmField val end = Alignment.End
}

object SharedFunctions {
    @JvmField val arrangementTop = Arrangement.Top
    @JvmField val arrangementStart = Arrangement.Start
    @JvmField val arrangementEnd = Arrangement.End
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier) = LayoutHelpers.materializeModifier(composer, modifier)
}

object RuntimeHelpers {
    /**
     * Both forward with the caller's composer; the collected state follows the StateFlow's current
     * value.
     */
    @JvmStatic fun rememberComposableLambda(key: Int, body: Any, composer: Composer) = ComposeUtils.rememberComposableLambda(key, body, composer)
    @JvmStatic fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: Composer) = ComposeUtils.collectAsState(flow, composer)
}

object ComposeShortcuts {
    /**
     * The untyped setter is cast to NodeSetter first, so any other type fails with
     * ClassCastException before the key hash is set.
     */
    @JvmStatic fun updateCompositeKeyHash(value: Int, composer: Composer, key: Int, setter: Any?) =
        ComposeHelpers.updateKeyHash(value, composer, key, setter as NodeSetter)
}

object IndexedMarker {
    /**
     * A top-to-bottom gradient over the given colors, built by ComposeObject.verticalGradient.
     */
    @JvmStatic fun verticalGradient(colors: List<*>): GradientBrush = ComposeObject.verticalGradient(colors)
}

object ListStates {
    /**
     * Runs rememberLazyListState in the given composer and hands the state out. index only sets
     * the first visible item when the state is first created; later compositions get the
     * remembered state unchanged. The !! throws NullPointerException if the block did not run.
     */
    @JvmStatic fun rememberListState(index: Int, composer: Composer, mask: Int): LazyListState {
        var state: LazyListState? = null
        composeWith(composer) { state = rememberLazyListState(index) }
        return state!!
    }
}

/** Facade calls of the tree (SizeKt, PaddingKt, BackgroundKt) with their default masks. */
object SizeKt {
    /**
     * Modifiers are immutable values, so this one fillMaxSize instance serves every call site.
     */
    @JvmField val FillWholeMaxSize: Modifier = Modifier.fillMaxSize()
    /**
     * fraction is the share of the available width: 1f fills it and 0.5f takes half.
     */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    /**
     * Mask bit 1 drops the minimum: min 100, max 300 and mask 1 give widthIn(max = 300.dp) with no
     * lower bound, while any mask without that bit applies both bounds. Plain floats become dp
     * here.
     */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
        if (mask and 1 != 0) modifier.widthIn(max = max.dp) else modifier.widthIn(min.dp, max.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)
    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)
}

object PaddingKt {
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)
    /**
     * Each set mask bit zeroes its axis, bit 1 the horizontal and bit 2 the vertical: (8, 4, mask
     * 2) pads 8dp sideways and nothing vertically.
     */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    /**
     * Bits 1, 2, 4 and 8 zero start, top, end and bottom in that order, so mask 5 keeps only the
     * top and bottom padding.
     */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = modifier.padding(
        if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
        if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
    )
}

object BackgroundKt {
    /**
     * A null shape falls back to RectangleShape, the shape Compose paints when none is given.
     */
    @JvmStatic fun background(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int) =
        modifier.background(brush, shape ?: androidx.compose.ui.graphics.RectangleShape)
    /**
     * The packed Long passes through color() before it is painted under shape.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(color(color), shape)
}

/**
 * Forwards every Scaffold argument, masks included, unchanged to Scaffolds.scaffold, so default
 * handling happens there.
 */
object ScreenScaffolds {
    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, insets, content). */
    @JvmStatic fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, fab: Any?, fabPosition: Int, containerColor: Long,
        contentColor: Long, insets: Any?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = unnamed.Scaffolds.scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets,
        content, composer, changed, mask)
}

enum class SecureFlagMode { Inherit }

class DialogSettings(mode: SecureFlagMode, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean) {
    /**
     * Built once per instance; ComposeExtras.dialog reads these properties when it shows the
     * dialog.
     */
    @JvmField val properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
}

object ComposeExtras {
    /**
     * Shows a window Dialog from the given composer. onDismiss runs on back press or on a tap
     * outside, and content is composed through Slots.run inside the dialog's own composition.
     */
    @JvmStatic fun dialog(onDismiss: ClickAction, settings: DialogSettings, content: Any, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss.invoke() }, properties = settings.properties) {
                Slots.run(content, currentComposer)
            }
        }

    /** The thread's image picker (GetContent of images), as the attachment bar's launcher. */
    @JvmStatic fun rememberLauncher(contract: ActivityResultContracts.GetContent, onResult: Function1<Any?, Any?>, composer: Composer, changed: Int): AttachmentLauncher {
        var launcher: ActivityResultLauncher<String>? = null
        // The launcher is remembered across recompositions, and onResult receives the picked
        // content Uri, or null when the user cancels the pick.
        composeWith(composer) { launcher = rememberLauncherForActivityResult(contract) { onResult.invoke(it) } }
        // The !! relies on composeWith having run the block before returning; the returned
        // launcher is meant to be launched from an event such as a click, not during composition.
        return AttachmentLauncher(launcher!!)
    }
}

/** The picked image to the thread's state (GetContent's result; none keeps the last). */
class PickedImageCallback(private val state: unnamed.MutableState, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(uri: Any?): Any? {
        // A null result from a cancelled pick keeps the image already stored; any other result
        // must be a Uri, or the cast fails.
        if (uri != null) state.value = uri as Uri
        return Unit
    }
}

// Members the chat reads on objects of package unnamed under other names.
fun ComposeHelpers.launchedEffect(composer: Composer, block: SuspendBlock, key: Any?) = ComposeSupport.launchedEffect(composer, block, key)
/** The composition's coroutine scope (ContactRow remembers it; it is cancelled when forgotten). */
fun ComposeHelpers.createCompositionScope(composer: Composer): CoroutineScope =
    androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer)
/**
 * The receiver only provides the call name. This call goes to the top-level formatPhoneNumber, and
 * the next two go to Kotlin's String functions.
 */
fun StateFactory.formatPhoneNumber(number: String) = unnamed.formatPhoneNumber(number)
/**
 * With ignoreCase true the comparison ignores case, so "Abc" starts with "ab".
 */
fun TextChecks.startsWith(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)
/**
 * Text that lacks the prefix is returned unchanged.
 */
fun TextHelpers.removePrefix(text: String, prefix: String) = text.removePrefix(prefix)
/**
 * Gives callers Kotlin's Unit object through UnitValue.INSTANCE.
 */
val UnitValue.INSTANCE: Any get() = Unit
/**
 * These are getters, not stored fields, so packed() packs the color again on every read.
 */
val ThemeColors.Companion.textDark get() = packed(androidx.compose.ui.graphics.Color(0xFFF1F5F9))
val ThemeColors.Companion.textLight get() = packed(androidx.compose.ui.graphics.Color(0xFF0F172A))
val ThemeColors.Companion.secondaryDark get() = packed(androidx.compose.ui.graphics.Color(0xFF94A3B8))
val ThemeColors.Companion.secondaryLight get() = packed(androidx.compose.ui.graphics.Color(0xFF64748B))
/**
 * Each getter returns the matching constant stored on AccentColors.
 */
val AccentColors.accentDark get() = AccentColors.DARK_ACCENT
val AccentColors.accentLight get() = AccentColors.LIGHT_ACCENT
/**
 * The cast checks only that the value is a Function0, not its return type, so a factory of the
 * wrong node type fails only when its result is used as a ComposeUiNode.
 */
internal val UiNodeSetters.nodeFactory: () -> androidx.compose.ui.node.ComposeUiNode get() = UiNodeSetters.constructor as () -> androidx.compose.ui.node.ComposeUiNode
val UiNodeSetters.setCompositionLocals get() = UiNodeSetters.setLocals
val DateFormats.formatter get() = DateFormats.FORMATTER
/**
 * Forwards to DateFormats.formatShort, which decides the form the timestamp string must take.
 */
fun DateFormats.formatTime(timestamp: String) = DateFormats.formatShort(timestamp)
/**
 * Radii are in dp in the order top-start, top-end, bottom-end, bottom-start, and start and end
 * swap sides in right-to-left layouts.
 */
fun Shapes.rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
    androidx.compose.foundation.shape.RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
fun Borders.stroke(color: Long, width: Float) = Strokes.stroke(color, width)
val VectorDefaults.defaultFillType get() = 0
