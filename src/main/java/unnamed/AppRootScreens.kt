/*
 * Supplies the pieces the logged-in root and its screens call into: the bottom tabs, colour
 * tables, navigation readers, dialog, sheet and scaffold wrappers, and the small callback and
 * effect objects the root hands to them. Most wrappers accept the long positional argument lists
 * the screens pass (composer, changed, mask) and forward only a few of them to the matching
 * material3 composable through composeWith, leaving the rest at their defaults. The dialer
 * callbacks all reset the same three DialerState fields before dialing. Background work derives
 * from SuspendTask, which adapts a suspend run() to the two-argument (scope, continuation) shape
 * that the effect helpers invoke. Several remember helpers assign a value inside composeWith to a
 * local var and return it afterwards with !!, so they depend on composeWith running its block
 * before it returns.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.lazy.LazyColumn
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.toRoute
import com.teldaren.app.ui.numbers.NumberDetailViewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import com.callnow.me.R
import com.teldaren.app.data.models.CallLog
import com.teldaren.app.data.models.Contact
import com.teldaren.app.data.models.PhoneNumber
import com.teldaren.app.data.models.ResolveNumberResponse
import com.teldaren.app.service.ActiveCallInfo
import com.teldaren.app.ui.auth.AuthViewModel
import com.teldaren.app.ui.calls.CallLogDetailViewModel
import com.teldaren.app.ui.dialer.DialerViewModel
import com.teldaren.app.ui.messages.MessagesViewModel
import com.teldaren.app.ui.navigation.AppearanceSettings
import com.teldaren.app.ui.navigation.BlockedNumbers
import com.teldaren.app.ui.navigation.CallSettings
import com.teldaren.app.ui.navigation.Calls
import com.teldaren.app.ui.navigation.Chat
import com.teldaren.app.ui.navigation.ContactsSettings
import com.teldaren.app.ui.navigation.Credit
import com.teldaren.app.ui.navigation.Help
import com.teldaren.app.ui.navigation.Messages
import com.teldaren.app.ui.navigation.NotificationSettings
import com.teldaren.app.ui.navigation.NumberDetail
import com.teldaren.app.ui.navigation.NumberSearch
import com.teldaren.app.ui.navigation.Numbers
import com.teldaren.app.ui.navigation.Porting
import com.teldaren.app.ui.navigation.ProfileSettings
import com.teldaren.app.ui.navigation.Rates
import com.teldaren.app.ui.navigation.Recordings
import com.teldaren.app.ui.navigation.Referral
import com.teldaren.app.ui.navigation.Settings
import com.teldaren.app.ui.navigation.Support
import com.teldaren.app.ui.numbers.NumbersViewModel
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map

// Pieces of the logged-in root (UntypedValueDecoder.AppRoot) that the tree did not hold, in their
// plainest working form, worked out from AppRoot's calls.

/** A bottom-bar tab: its route, label (a string resource) and icon, as the tree's bar (ConversationListContent) reads them. */
sealed class BottomTab(@JvmField val route: Any, @JvmField val titleRes: Int, @JvmField val icon: ContentTarget)

/**
 * Each tab wraps its Material icon in ContentTarget so the bar reads icon.image the same way as
 * other served icons. The route is typed Any so it can be handed straight to navigate.
 */
object FirstTab : BottomTab(Calls, com.callnow.me.R.string.tab_calls, ContentTarget(Icons.Filled.Call))
object SecondTab : BottomTab(Messages, com.callnow.me.R.string.tab_messages, ContentTarget(Icons.Filled.Email))
object ThirdTab : BottomTab(Numbers, com.callnow.me.R.string.tab_numbers, ContentTarget(Icons.Filled.Phone))
object FourthTab : BottomTab(Credit, com.callnow.me.R.string.tab_credit, ContentTarget(Icons.Filled.ShoppingCart))
object FifthTab : BottomTab(Settings, com.callnow.me.R.string.tab_settings, ContentTarget(Icons.Filled.Settings))

/** The root's colours, taken from the app theme's colours ([CallSettingsStyle.localColors]). */
class AppColors(
    @JvmField val onSurface: Long,
    @JvmField val onSurfaceVariant: Long,
    @JvmField val tabBackground: Long,
    @JvmField val screenBackground: Long,
) {
    companion object {
        /**
         * Maps theme colours by position: primaryText becomes onSurface, secondaryText becomes
         * onSurfaceVariant, dialogColor becomes tabBackground, and backgroundColor becomes
         * screenBackground.
         */
        @JvmStatic fun of(colors: CallSettingsColors) =
            AppColors(colors.primaryText, colors.secondaryText, colors.dialogColor, colors.backgroundColor)
        /** The call-log detail's Block label and missed/failed status; its Call and SMS buttons. */
        @JvmField val danger = packed(Color(0xFFDC2626))
        /**
         * Colours are held as the packed Long form the screens take. Drawing code turns them back
         * into Color with color(), as StatusBarEffect does before setting the window colours.
         */
        @JvmField val callAccent = packed(Color(0xFF16A34A))
        @JvmField val smsAccent = packed(Color(0xFF2563EB))
        /** The swiped-away row's delete background. */
        @JvmField val DESTRUCTIVE = packed(Color(0xFFDC2626))
        /** DESTRUCTIVE under ScreenContent's name. */
        @JvmField val destructive = DESTRUCTIVE
        /** The number row's phone icon. */
        @JvmField val PRIMARY = OnboardingColors.primaryLight
        /** The activation panel's circle and button, and its message. */
        @JvmField val accent = BrandColors.green
        /**
         * Takes Palette's light-theme text colour, so this value does not change with the theme.
         */
        @JvmField val textPrimary = Palette.textPrimaryLight
    }
}

object ColorLocals {
    /**
     * The default is computed on each read from the current CallSettingsStyle.localColors.
     * Providing new theme colours therefore changes AppColors without a separate provider for this
     * local.
     */
    @JvmField val localColors = CompositionLocalKey(
        compositionLocalWithComputedDefaultOf { AppColors.of(CallSettingsStyle.localColors.currentValue) },
    )
}

/** Dialog surfaces, light and dark. */
object Palette {
    /**
     * Surfaces and the play-button tints reuse OnboardingColors entries, so those colours have a
     * single definition shared by both palettes.
     */
    @JvmField val surfaceLight = OnboardingColors.surfaceLight
    @JvmField val surfaceDark = OnboardingColors.surfaceDark
    @JvmField val backgroundLight = packed(androidx.compose.ui.graphics.Color(0xFFF8FAFC))
    @JvmField val backgroundDark = packed(androidx.compose.ui.graphics.Color(0xFF0F172A))
    @JvmField val textPrimaryLight = packed(androidx.compose.ui.graphics.Color(0xFF0F172A))
    @JvmField val textPrimaryDark = packed(androidx.compose.ui.graphics.Color(0xFFF1F5F9))
    @JvmField val textSecondaryLight = packed(androidx.compose.ui.graphics.Color(0xFF64748B))
    @JvmField val textSecondaryDark = packed(androidx.compose.ui.graphics.Color(0xFF94A3B8))
    @JvmField val playButtonLight = OnboardingColors.primaryLight
    @JvmField val playButtonDark = OnboardingColors.primaryDark
    // The voicemail search field's container on the dark (PrimaryText) and the light theme (VoicemailScreenKt's names).
    @JvmField val PrimaryText = packed(androidx.compose.ui.graphics.Color(0xFF1E293B))
    @JvmField val SecondaryText = packed(androidx.compose.ui.graphics.Color(0xFFF1F5F9))
    /** A change's error under the number screen's name. */
    @JvmField val WHITE = ColorValue.white
    @JvmField val statusColor = packed(androidx.compose.ui.graphics.Color(0xFFDC2626))
}

/** The root's snackbar host state. */
class SnackbarState {
    /**
     * There is one SnackbarHostState per SnackbarState. LaunchTask posts to this host and
     * ScaffoldComposables.SnackbarHost displays it, so both must be given the same SnackbarState
     * instance.
     */
    @JvmField val host = SnackbarHostState()
}

/** Closes a dialog: sets its Boolean state to false. */
class StateActionLambda(private val state: MutableValue, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        // Writes false regardless of the current value, so closing a dialog that is already closed
        // changes nothing.
        state.value = false
        return Unit
    }
}

// ---- navigation reads ----

/** A back stack entry as the root reads it: its destination. */
data class BackStackEntry(@JvmField val entry: NavBackStackEntry) {
    /**
     * Built once when the entry is wrapped, so every read of destination on this BackStackEntry
     * returns the same Destination object.
     */
    @JvmField val destination: Destination? = Destination(entry.destination)
}

class Destination(@JvmField val destination: NavDestination) {
    companion object {
        @JvmField val marker = 0
    }
}

object RouteChecks {
    /**
     * Tests the destination against a type-safe route class. The unchecked cast widens the KClass
     * so that any route class held by KotlinClassRef can be passed.
     */
    @JvmStatic fun hasRoute(destination: Destination, route: KotlinClassRef): Boolean =
        destination.destination.hasRoute(route.kclass as KClass<Any>)
}

/** A served State under the screens' read-only name. */
class ReadableHolder(private val state: State<Any?>) : ReadableValue, State<Any?> by state

// ---- dialogs ----

/** An activity-result launcher the root remembers. */
class LauncherHandle(@JvmField val launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>) {
    /**
     * Takes the permission names as an array. The granted or refused map comes back through the
     * callback given to rememberLauncher, not from this call.
     */
    fun launch(input: Array<String>) = launcher.launch(input)
}

object AppDialogs {
    /**
     * Only onDismiss and content reach the platform Dialog. Content is cast to ComposableLambda
     * and invoked with the dialog's own current composer and changed 0.
     */
    @JvmStatic fun Dialog(onDismiss: ClickAction, properties: Any?, content: Any, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss.invoke() }) {
                (content as ComposableLambda).invoke(currentComposer, 0)
            }
        }

    /**
     * The choice of the line to call from when several numbers are owned: the tree's call card (CallScreenContent2,
     * "CALL TO:" the pending number, "CALL FROM:" a row per number, whose tap goes to [onSelect] with the number and
     * that line), Cancel dismissing it. The prompt opens only for a number the lookup did not find internal (the
     * resolve fragment dials those at once), so the card's internal option does not show here.
     */
    @JvmStatic fun NumberSelectionDialog(
        numbers: List<*>, response: ResolveNumberResponse?, pendingNumber: String?, onSelect: ComposeLambda2,
        onChoose: Function1<*, *>, onDismiss: ClickAction, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        // Both states are remembered outside the Dialog, so the picker's open flag and the chosen
        // country survive recompositions of the card. The initial country is the first entry of
        // PhoneNumbers.countries, which must not be empty.
        val pickerOpen = remember { StateFactory.mutableStateOf(false) }
        val country = remember { StateFactory.mutableStateOf(PhoneNumbers.countries[0]) }
        androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss.invoke() }) {
            val c = ComposerImpl.of(currentComposer)
            // A null pendingNumber is shown as an empty string. The one-argument lambda before
            // onSelect only dismisses, so any path through it closes the prompt without dialing.
            CallScreenContent2(packed(Color.White), packed(Color.DarkGray), response, onDismiss, packed(Color.Black), false, false,
                pendingNumber ?: "", pickerOpen, country, numbers, { _: Any? -> onDismiss.invoke() }, onSelect).invoke(c, 1)
            // Flush is called on the wrapper after the card body has been invoked through it with
            // changed 1.
            c.flush()
        }
    }

    @JvmStatic fun rememberLauncher(
        contract: ActivityResultContracts.RequestMultiplePermissions, onResult: Function1<*, *>, composer: Composer, changed: Int,
    ): LauncherHandle {
        // Holds the launcher that composeWith produces, so it can be returned from outside the
        // composable block.
        var launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>? = null
        composeWith(composer) {
            // rememberLauncherForActivityResult keeps the same registration across recompositions.
            // Its callback forwards the raw permission map to onResult.
            launcher = rememberLauncherForActivityResult(contract) { (onResult as Function1<Any?, Any?>).invoke(it) }
        }
        // The !! throws if composeWith did not run its block before returning.
        return LauncherHandle(launcher!!)
    }
}

/** The "no number" dialog's body: a prompt and a button to the numbers screen. */
class NumberDialogContent(
    private val textColor: Long, private val accent: Long, private val navController: NavigationController,
    private val background: Long, private val show: MutableValue,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Draws the prompt and a single button on a surface in the given background colour, with
        // text colours taken from the packed Longs.
        composeWith(composer as Composer) {
            Surface(color = color(background)) {
                Column(Modifier.padding(24.dp)) {
                    Text(stringResource(R.string.call_error_buy_number), color = color(textColor))
                    // One click does both steps in order: the dialog state goes false, then the
                    // Numbers route is pushed.
                    TextButton(onClick = { show.value = false; navController.navigate(Numbers) }) {
                        Text("Get a number", color = color(accent))
                    }
                }
            }
        }
        return Unit
    }
}

/** The number-selection dialog's onSelect (the card's CALL FROM row): closes the prompt and dials the number from that line (number, line). */
class NumberChoiceCallback(private val viewModel: DialerViewModel, private val kind: Int) : ComposeLambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // All three dialer callbacks apply the same reset through copy: the prompt is hidden, the
        // error is cleared and pendingNumber is set to null. For example, p1 as number A and p2 as
        // line B dials A with B as the outbound override.
        viewModel.state.value = viewModel.state.value.copy(showGeneratedNumberPrompt = false, connectError = null, pendingNumber = null)
        viewModel.dial(p1 as String, outboundOverride = p2 as String)
        return Unit
    }
}

/** The number-selection dialog's onChoose: closes the prompt and dials the pending number from the chosen line. */
class DialerSelectCallback(private val viewModel: DialerViewModel, private val resolveState: ReadableValue, private val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The pending number is taken from resolveState before the reset on the next line sets
        // pendingNumber to null in the view model's state.
        val pending = (resolveState.value as DialerState).pendingNumber
        viewModel.state.value = viewModel.state.value.copy(showGeneratedNumberPrompt = false, connectError = null, pendingNumber = null)
        // Without a pending number nothing is dialed, but the prompt still closes.
        if (pending != null) viewModel.dial(pending, outboundOverride = p1 as String)
        return Unit
    }
}

/** The number-selection dialog's dismiss: clears the prompt. */
class DialerDismissCallback(private val viewModel: DialerViewModel, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        // Dismissing clears the same three fields as the choice callbacks but never dials.
        viewModel.state.value = viewModel.state.value.copy(showGeneratedNumberPrompt = false, connectError = null, pendingNumber = null)
        return Unit
    }
}

/** The permission request's result: nothing more to do with it. */
class PermissionResultCallback(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Returns Unit for any result map, whether the permissions were granted or refused.
     */
    override fun invoke(p1: Any?): Any? = Unit
}

/** A method reference of one argument (sendDtmf). */
class OneArgMethodRef(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    BoundMethodRef(receiver, owner, name, 1), Function1<Any?, Any?> {
    /**
     * Passes its single argument to BoundMethodRef.call, which was set up with the receiver, owner
     * and name and an arity of 1.
     */
    override fun invoke(p1: Any?): Any? = call(p1)
}

/** The call overlay's tap: opens the calls tab. */
class NavigateCallback(private val navController: NavigationController, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        // Pushes the Calls route onto the back stack, so back returns to the screen the overlay
        // was tapped on.
        navController.navigate(Calls)
        return Unit
    }
}

// ---- background tasks (LaunchedEffect bodies: receiver scope, continuation) ----

/** A suspend body run as the screens' two-argument task. */
abstract class SuspendTask : ComposeLambda2 {
    /**
     * Subclasses put their work here. It runs in the coroutine that the effect helper starts.
     */
    abstract suspend fun run()
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        // The scope argument p1 is not used. A suspend lambda is, at run time, a Function1 over
        // its Continuation, so invoking it with p2 runs the body until its first suspension and
        // returns either the result or COROUTINE_SUSPENDED.
        return (body as Function1<Continuation<Unit>, Any?>).invoke(p2 as Continuation<Unit>)
    }
}

/**
 * kind 7: the dialer's error messages (except the "buy a number" one, which the number dialog shows) and the call's
 * balance warnings go to the snackbar; kind 9: the dialer refreshes its call state.
 */
class LaunchTask(private val viewModel: DialerViewModel, private val target: Any, unused: Any?, private val kind: Int) : SuspendTask() {
    override suspend fun run() {
        // Kind 9 refreshes once and returns. Every other kind falls through to collectors that
        // never finish on their own.
        if (kind == 9) {
            viewModel.refreshCallState()
            return
        }
        // The buy-number text is resolved from resources so that errors can be compared by exact
        // string. DialerSetupTask resolves the same resource, so the two stay in step in any
        // language.
        val buyNumber = viewModel.appContext.getString(R.string.call_error_buy_number)
        // The call's balance warnings go to the snackbar too (EventCollector mode 1).
        kotlinx.coroutines.coroutineScope {
            // Each balance warning is handed to EventCollector in mode 1, which posts it on the
            // same host as the dialer's errors.
            launch { viewModel.callManager.balanceWarning.collect(EventCollector((target as SnackbarState).host, 1)) }
            // Skips only the exact buy-number text. Every other error string becomes a snackbar,
            // one at a time, because showSnackbar suspends until that message is dismissed.
            viewModel.errorEvent.collect { if (it != buyNumber) (target as SnackbarState).host.showSnackbar(it) }
        }
    }
}

/** Shows the number dialog when the dialer reports that no number is owned. */
class DialerSetupTask(
    private val viewModel: DialerViewModel, private val dialogNumber: MutableValue, private val show: MutableValue,
    unused: Any?, private val kind: Int,
) : SuspendTask() {
    /**
     * Uses the same resource string as LaunchTask with the opposite test, so each dialer error
     * goes either to the snackbar or to this dialog, never to both.
     */
    override suspend fun run() {
        val buyNumber = viewModel.appContext.getString(R.string.call_error_buy_number)
        viewModel.errorEvent.collect {
            if (it == buyNumber) {
                // The number is stored before show is set, so the dialog already has its number
                // when it opens.
                dialogNumber.value = viewModel.uiState.value.number
                show.value = true
            }
        }
    }
}

/**
 * kind 0: navigates to the route an intent asked for ("calls", "messages") and clears it;
 * kind 2: asks for the call permissions not yet granted.
 */
class RouteTask(private val first: Any?, private val second: Any?, unused: Any?, private val kind: Int) : SuspendTask() {
    override suspend fun run() {
        if (kind == 2) {
            val context = first as Context
            // Example: on API 33 or later, with audio granted and notifications not granted, only
            // POST_NOTIFICATIONS is requested. If both are already granted, no request is made.
            val wanted = buildList {
                add(Manifest.permission.RECORD_AUDIO)
                // Notification permission is requested only from API 33, the first level where it
                // is a runtime permission.
                if (Build.VERSION.SDK_INT >= 33) add(Manifest.permission.POST_NOTIFICATIONS)
            }.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
            if (wanted.isNotEmpty()) (second as LauncherHandle).launch(wanted.toTypedArray())
            return
        }
        val pending = first as MutableValue
        // Any other value, including null, leaves pending untouched and does not navigate.
        when (pending.value as String?) {
            "calls" -> (second as NavigationController).navigate(Calls)
            "messages" -> (second as NavigationController).navigate(Messages)
            else -> return
        }
        // Cleared only after a successful navigate, so a route from an intent is acted on once.
        pending.value = null
    }
}

/** On each signed-in user: load the numbers and conversations, refresh the call state and start the call service with the SIP credentials. */
class SessionSyncTask(
    private val numbers: NumbersViewModel, private val dialer: DialerViewModel, private val messages: MessagesViewModel,
    private val authState: ReadableValue, unused: Any?, private val kind: Int,
) : SuspendTask() {
    override suspend fun run() {
        // While signed out, the task returns without loading anything.
        if ((authState.value as LoginState).user == null) return
        // The steps run one after another in this coroutine, so the SIP credentials load only
        // after numbers, conversations and call state have finished.
        numbers.loadNumbers()
        messages.refresh()
        dialer.refreshCallState()
        dialer.loadSipCredentials()
    }
}

/** When the numbers change, the dialer's own number is the first one, unless one is set. */
class NumbersSyncTask(
    private val dialer: DialerViewModel, private val resolveState: ReadableValue, private val numbersState: ReadableValue,
    unused: Any?, private val kind: Int, private val flag: Boolean,
) : SuspendTask() {
    override suspend fun run() {
        // An empty numbers list leaves ownNumber as it is.
        val first = (numbersState.value as NumbersState).numbers.firstOrNull() ?: return
        // Only an empty ownNumber is filled. A line the user already chose is never replaced, and
        // the first number in the list wins.
        if (dialer.state.value.ownNumber.isEmpty()) dialer.state.value = dialer.state.value.copy(ownNumber = first.phoneNumber)
    }
}

/** Takes the route an opening or new intent asks for ("navigate_to") into [pendingRoute]. */
class ActivityObserver(private val kind: Int, private val activity: ComponentActivity?, private val pendingRoute: ReadableValue) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val route = pendingRoute as MutableValue
        // Reads the extra from the launching intent once, when the effect starts. Only a non-null
        // extra is written, so an intent without navigate_to keeps any route already pending.
        activity?.intent?.getStringExtra("navigate_to")?.let { route.value = it }
        // Later intents arrive through this listener and follow the same rule of writing only
        // non-null extras.
        val listener = androidx.core.util.Consumer<Intent> { intent -> intent.getStringExtra("navigate_to")?.let { route.value = it } }
        activity?.addOnNewIntentListener(listener)
        // Disposal removes the same listener instance it registered, which is why the listener is
        // kept in a val. With a null activity, nothing is registered and disposal does nothing.
        return DisposeAction { activity?.removeOnNewIntentListener(listener) }
    }
}

/** Colours the system bars for the current route. */
class StatusBarEffect(
    private val view: View, private val statusBarColor: Long, private val navigationBarColor: Long,
    private val darkTheme: Boolean, private val onChat: Boolean, private val onFullScreen: Boolean,
) : ClickAction {
    @Suppress("DEPRECATION")
    override fun invoke(): Any? {
        // Leaves the system bars as they are when the view's context is not an Activity.
        val window = (view.context as? Activity)?.window ?: return Unit
        window.statusBarColor = color(statusBarColor).toArgb()
        window.navigationBarColor = color(navigationBarColor).toArgb()
        val controller = WindowCompat.getInsetsController(window, view)
        // A light appearance means dark bar icons, so both flags are the inverse of darkTheme.
        controller.isAppearanceLightStatusBars = !darkTheme
        controller.isAppearanceLightNavigationBars = !darkTheme
        return Unit
    }
}

// ---- scaffold ----

object ScaffoldComposables {
    /** Scaffold(bottomBar, contentWindowInsets, content); the other arguments are at their defaults here. */
    @JvmStatic fun Scaffold(
        modifier: Any?, topBar: Any?, bottomBar: Any, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, insets: InsetsValue, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // Only bottomBar, contentWindowInsets and content are forwarded. Content receives
        // Scaffold's inner PaddingValues as its first argument, so the body can pad itself clear
        // of the bar.
        androidx.compose.material3.Scaffold(
            bottomBar = { (bottomBar as ComposableLambda).invoke(currentComposer, 0) },
            contentWindowInsets = insets,
        ) { padding -> (content as ComposableLambda).invoke(padding, currentComposer, 0) }
    }

    /**
     * Displays snackbars from state.host, the SnackbarHostState that LaunchTask posts to.
     */
    @JvmStatic fun SnackbarHost(state: SnackbarState, modifier: Modifier, snackbar: Any?, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { androidx.compose.material3.SnackbarHost(state.host, modifier) }
}

/** The current back stack entry as a state of [BackStackEntry] (null until there is one). */
internal fun currentEntryState(flow: Flow<NavBackStackEntry>, initial: Any?, composer: Composer): ReadableValue {
    var state: State<Any?>? = null
    composeWith(composer) {
        // remember(flow) keeps one mapped flow per source flow. Without it, each recomposition
        // would build a new map, and collectAsState would restart its collection every time.
        val entries = remember(flow) { flow.map { BackStackEntry(it) } }
        // Holds initial until the flow emits its first entry.
        state = entries.collectAsState(initial)
    }
    // Like the other remember helpers, this relies on composeWith having run the block, or the !!
    // throws.
    return ReadableHolder(state!!)
}

// ---- call-log row and detail pieces ----

/** An icon the screens draw (a served ImageVector). */
open class ContentTarget(@JvmField val image: ImageVector)

/** The call direction and stop icons others hand out. */
object CallIcons {
    /** The call card's phone icon. */
    @JvmStatic fun phone() = VectorIcon(Icons.Filled.Phone)
    /**
     * Direction uses arrows: up for an outgoing call and down for an incoming one.
     */
    fun outgoing() = ContentTarget(Icons.Filled.KeyboardArrowUp)
    fun incoming() = ContentTarget(Icons.Filled.KeyboardArrowDown)
    fun stop() = ContentTarget(Icons.Filled.Close)
}

object VoicemailIcons {
    @JvmStatic fun voicemailIcon() = ContentTarget(Icons.Filled.MailOutline)
}

object IconComposables {
    /** The support form's message field placeholder: ComposeLambdaDispatcher2 case 11 ("What can we help with?"). */
    @JvmField val messageFieldContent = ComposeLambdaDispatcher2(11)
    /** The support form's send button content (written: the tree holds no label for it). */
    @JvmField val sendButtonContent = SendButtonLabel()
    /** Card(modifier, shape, colors, elevation, border, content), as the pricing card (PricingLambda 2) calls it. */
    @JvmStatic fun card(
        modifier: Modifier, shape: androidx.compose.ui.graphics.Shape, colors: CardColorSet, elevation: Any?,
        border: androidx.compose.foundation.BorderStroke?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = ComposeBuilders.card(modifier, shape, colors, elevation, border, content, composer, changed, mask)
    /** A column policy; a SpacedArrangement spaces the children vertically (centred as a group). */
    @JvmStatic fun columnMeasurePolicy(arrangement: Any, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnPolicy {
        // Example: a SpacedArrangement with space 8 becomes spacedBy(8.dp, CenterVertically), so
        // the children sit 8dp apart and leftover height is split above and below the group. Any
        // other value must already be an Arrangement.Vertical, or the cast throws.
        val vertical = if (arrangement is SpacedArrangement) androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(arrangement.space), Alignment.CenterVertically)
        else arrangement as androidx.compose.foundation.layout.Arrangement.Vertical
        return Columns.columnPolicy(vertical, alignment, composer, changed)
    }
    /** rememberCoroutineScope() (the caller remembers it in its slot, which cancels it when the slot is forgotten). */
    @JvmStatic fun rememberScope(composer: Composer): kotlinx.coroutines.CoroutineScope = ScopeHelpers.rememberScope(composer)
    /**
     * Delegates to Effects.LaunchedEffect, which restarts block whenever key changes.
     */
    @JvmStatic fun launchEffect(composer: Composer, block: ComposeLambda2, key: Any?) = Effects.LaunchedEffect(composer, block, key)
    @JvmStatic fun Icon(icon: ContentTarget, description: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { androidx.compose.material3.Icon(icon.image, description, modifier, if (mask and 8 != 0) androidx.compose.material3.LocalContentColor.current else color(tint)) }
    @JvmStatic fun icon(icon: ContentTarget, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        Icon(icon, description, modifier ?: Modifier, tint, composer, changed, mask)
    @JvmStatic fun icon(icon: androidx.compose.ui.graphics.vector.ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { androidx.compose.material3.Icon(icon, description, modifier ?: Modifier, color(tint)) }
    // The effects under VoicemailScreenKt's names.
    @JvmStatic fun rememberCoroutineScope(composer: Composer): kotlinx.coroutines.CoroutineScope = rememberScope(composer)
    @JvmStatic fun LaunchedEffect(composer: Composer, block: ComposeLambda2, key: Any?) = Effects.LaunchedEffect(composer, block, key)
    /**
     * Delegates to Effects.DisposableEffect with the key first, unlike the launch helpers, which
     * take the key last.
     */
    @JvmStatic fun DisposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) = Effects.DisposableEffect(key, effect, composer)
}

object ButtonsAndIcons {
    @JvmStatic fun playIcon() = ContentTarget(Icons.Filled.PlayArrow)

    @JvmStatic fun IconButton(onClick: ClickAction, modifier: Modifier, enabled: Boolean, colors: Any?, content: Any, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            // Content must be a ComposableLambda. It is invoked inside IconButton's content slot
            // with that slot's composer.
            androidx.compose.material3.IconButton(onClick = { onClick.invoke() }, modifier = modifier) {
                (content as ComposableLambda).invoke(currentComposer, 0)
            }
        }
}

/** The status banner's icon: [target] described by [text]. */
class BannerIconContent(private val kind: Int, private val target: ContentTarget, private val text: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The text becomes the icon's content description, which accessibility services read
        // aloud.
        composeWith(composer as Composer) { androidx.compose.material3.Icon(target.image, text) }
        return Unit
    }
}

object MiscComposables {
    @JvmStatic fun missedCallIcon() = ContentTarget(Icons.Filled.Clear)

    /** The remote number's actions: the number, with close and confirm. */
    @JvmStatic fun NumberActionDialog(
        modifier: Any?, number: String, onClose: ClickAction, onConfirm: ClickAction, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // Dismissing and Close both call onClose. OK calls only onConfirm, so the dialog stays up
        // unless onConfirm also hides it.
        AlertDialog(
            onDismissRequest = { onClose.invoke() },
            title = { Text(number) },
            confirmButton = { TextButton(onClick = { onConfirm.invoke() }) { Text("OK") } },
            dismissButton = { TextButton(onClick = { onClose.invoke() }) { Text("Close") } },
        )
    }
}

object ScreenParts {
    @JvmStatic fun recordingIcon() = ContentTarget(Icons.Filled.Phone)

    /** The splash drawn while the session loads (below API 31). */
    @JvmStatic fun SplashContent(composer: Composer, changed: Int) = composeWith(composer) {
        // Fills the whole screen and centres an indeterminate progress indicator.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/** The call icon backgrounds by kind of call. */
object CallColors {
    @JvmField val primary = OnboardingColors.primaryLight
    @JvmField val missed = packed(Color(0xFFDC2626))
    @JvmField val failed = packed(Color(0xFFEA580C))
    @JvmField val inbound = packed(Color(0xFF16A34A))
    /** The call button's colours (SwitchLambda case 1): the button's defaults. */
    @JvmField val defaultColors: Any? = null
}

/** The play button's icon tint on the dark and the light theme. */
object IconPalette {
    @JvmField val onDark = OnboardingColors.personIconDark
    @JvmField val onLight = ColorLongs.white
}

object TimeFormatting {
    /**
     * ofPattern uses the default locale, so month abbreviations follow the device language.
     */
    @JvmField val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, HH:mm")

    /** An ISO-8601 timestamp in local time; the text as given when it does not parse. */
    @JvmStatic fun formatTimestamp(timestamp: String): String =
        runCatching { timeFormatter.format(Instant.parse(timestamp).atZone(ZoneId.systemDefault())) }.getOrDefault(timestamp)
}

/** The saved contact whose number (any of its numbers) is [number], digits compared. */
object ContactMatcher {
    @JvmStatic fun find(contacts: List<*>?, number: String): Contact? {
        // Example: "+1 (23) 45" and "12345" both reduce to 12345 and match. Matching is exact on
        // the digits, so national and international forms of one number do not match.
        val digits = number.filter(Char::isDigit)
        // A number with no digits matches no one, instead of matching every contact whose numbers
        // also have no digits.
        if (digits.isEmpty()) return null
        // A null list counts as empty, non-Contact entries are skipped, and the first matching
        // contact wins.
        return contacts.orEmpty().filterIsInstance<Contact>().firstOrNull { contact ->
            (listOf(contact.phoneNumber) + contact.phoneNumbers.map { it.phoneNumber }).any { it.filter(Char::isDigit) == digits }
        }
    }
}

/** A click that does nothing (the default of an action left out). */
class NoOpAction(private val kind: Int) : ClickAction {
    /**
     * Returns Unit and has no effect, so it can stand in wherever an action parameter was left
     * out.
     */
    override fun invoke(): Any? = Unit
}

/** The detail screen's call action: calls the number it is given. */
interface DetailAction : Function1<Any?, Any?>

/** A served sheet state under the screens' name. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetStateValue(@JvmField val state: SheetState)

object SheetComposables {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun rememberSheetState(flags: Int, composer: Composer, mask: Int): SheetStateValue {
        var state: SheetState? = null
        // Flags and mask are not passed, so the sheet state takes rememberModalBottomSheetState's
        // default arguments.
        composeWith(composer) { state = rememberModalBottomSheetState() }
        // Same capture pattern as rememberLauncher: the !! relies on composeWith having run its
        // block.
        return SheetStateValue(state!!)
    }

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, dragHandle, content); the rest at their defaults. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun BottomSheet(
        onDismiss: ClickAction, modifier: Modifier, sheetState: SheetStateValue, maxWidth: Float, shape: Any?, containerColor: Long,
        contentColor: Long, scrimColor: Long, dragHandle: Any, insets: Any?, properties: Any?, content: Any, composer: Composer,
        changed: Int, mask: Int,
    ) = composeWith(composer) {
        // dragHandle and content must be ComposableLambdas. Content receives the sheet's
        // ColumnScope as its first argument, so the body can use column modifiers.
        ModalBottomSheet(
            onDismissRequest = { onDismiss.invoke() }, modifier = modifier, sheetState = sheetState.state,
            dragHandle = { (dragHandle as ComposableLambda).invoke(currentComposer, 0) },
        ) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
    }
}

object DialogComposables {
    /**
     * These are the shared fixed title and text from ComposableLambdaHolder, the same instances
     * every time.
     */
    @JvmField val dialogTitle: Function2<Composer, Int, Unit> = ComposableLambdaHolder.title
    @JvmField val dialogText: Function2<Composer, Int, Unit> = ComposableLambdaHolder.text

    /** AlertDialog(onDismissRequest, confirmButton, dismissButton, title, text); the rest at their defaults. */
    @JvmStatic fun AlertDialog(
        onDismiss: ClickAction, confirmButton: Any, modifier: Any?, dismissButton: Any, icon: Any?, title: Any, text: Any,
        shape: Any?, containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // Each slot is cast to a (Composer, Int) function and called with changed 0. A slot of any
        // other type throws ClassCastException at first composition.
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { (confirmButton as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) },
            dismissButton = { (dismissButton as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) },
            title = { (title as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) },
            text = { (text as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) },
        )
    }
}

/** The call confirmation's title and text. */
internal object ComposableLambdaHolder {
    /**
     * Both labels are fixed strings, not string resources, so they are not translated.
     */
    val title: Function2<Composer, Int, Unit> = { composer, _ -> composeWith(composer) { Text("Call") } }
    val text: Function2<Composer, Int, Unit> = { composer, _ -> composeWith(composer) { Text("Call this number?") } }
}

/** kind 1: the sheet's call button, which opens the confirmation; kind 2: the confirmation's cancel. */
class StateToggleContent(private val state: MutableValue, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            // With ComposeCallback's kind-1 button, these make up the confirmation. Kind 1 here
            // opens it by setting the state true; every other kind is Cancel and sets it false.
            if (kind == 1) TextButton(onClick = { state.value = true }) { Text("Call") }
            else TextButton(onClick = { state.value = false }) { Text("Cancel") }
        }
        return Unit
    }
}

/** Keyed on the remote address: loads the call history with it and its call rate (into [callStatus]). */
class CallLogDetailEffect(
    private val scope: TaskScope, private val autoStart: Boolean, private val viewModel: CallLogDetailViewModel,
    private val sipAddress: String, private val callInProgress: MutableValue, private val repository: PaymentRepository,
    private val callStatus: MutableValue, unused: Any?,
) : SuspendTask() {
    override suspend fun run() {
        // History loads first, and the rate lookup starts only after load returns. The whole
        // effect repeats whenever its key changes.
        viewModel.load(sipAddress)
        // A failed rate lookup stores null in callStatus rather than throwing, so the rate line
        // can show as absent.
        callStatus.value = repository.getRateForNumber(sipAddress).getOrNull()
    }
}

/**
 * The detail sheet's body (UntypedValueDecoder.CallLogDetailScreen's 22-argument scaffold body, in no first-commit
 * file; the tree's CallLogDetailContent is the list's header item it shows): the tree's header (avatar, who, the
 * call's status, Call / SMS / Add / Block, the number's rate), then the history with the number
 * (CallLogDetailViewModel, 20 a page) and its deletes (the tree's CallUiLambda labels).
 */
class CallLogDetailSheet(
    private val avatarUrl: String?, private val displayName: String, private val hasIdentity: Boolean,
    private val detailState: ReadableValue, private val subtitle: String?, private val callLog: CallLog,
    private val detailAction: DetailAction, private val sipAddress: String, private val localNumber: String,
    private val onClose: ClickAction, private val onMessage: Function1<*, *>, private val remoteNumber: String,
    private val viewModel: CallLogDetailViewModel, private val callInProgress: MutableValue, private val callStatus: MutableValue,
    private val autoStart: Boolean, private val player: MediaPlayer, private val inputText: MutableValue,
    private val extraText: MutableValue, private val showNumberActions: MutableValue, private val savedValue: String,
    private val playbackState: MutableValue,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * StateView adapts a MutableValue to both the screens' MutableState and Compose's MutableState
     * by delegation, so reads and writes through either go to the same value.
     */
    private class StateView(state: MutableValue) : MutableState, androidx.compose.runtime.MutableState<Any?> by state

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            // The list's state (the tree's CallLogState): the number's block state, and the call's recordings.
            val recordings = callLog.recordings.orEmpty()
            // Starts as not blocked and is corrected only once getBlockedNumbers succeeds; on
            // failure it stays false. It is remembered per remoteNumber, so a different number
            // starts over.
            val blocked = remember(remoteNumber) { StateFactory.mutableStateOf(CallLogState(false, recordings)) }
            LaunchedEffect(remoteNumber) {
                // Compares strings exactly with remoteNumber, unlike ContactMatcher's digits-only
                // match, so a blocked entry stored in another format reads as not blocked.
                viewModel.contacts.getBlockedNumbers().onSuccess { list -> blocked.value = CallLogState(list.any { it.phoneNumber == remoteNumber }, recordings) }
            }
            // Add: the address book's new-contact form with the number (the header's AddContactAction launches it).
            val number = remember(remoteNumber) { StateFactory.mutableStateOf(remoteNumber) }
            // The contact form's result is ignored. The launcher only opens the form.
            val contactForm = rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { }
            val launcher = remember { StateFactory.mutableStateOf(null) }
            // Written on every composition, so the header always launches through the current
            // registration.
            launcher.value = contactForm
            val after = remember { StateFactory.mutableStateOf(onClose) }
            val playingId = remember { StateFactory.mutableStateOf(null) }
            // The tree's detail list (CallLogContentLambda): the header (CallLogDetailContent), the call's details and,
            // for a missed call, its recordings; then the number's history and the delete actions.
            val details = CallLogContentLambda(callLog.status == "missed", displayName, subtitle, callLog, avatarUrl, hasIdentity, blocked,
                object : CallActions { override fun invoke(p1: Any?): Any? = detailAction.invoke(p1) }, remoteNumber, displayName,
                onClose, onMessage, remoteNumber, viewModel, number, launcher, after, StateView(callInProgress), StateView(callStatus),
                callLog.recordingUrl, player, playingId)
            // detailState is read during composition, so a new page from the view model recomposes
            // the list.
            val history = detailState.value as CallLogDetailUiState
            LazyColumn(Modifier.fillMaxWidth().padding(16.dp)) {
                // The header and the call's details are added as list items through
                // ListContentBuilder before the number's own rows.
                details.invoke(ListContentBuilder(this))
                item {
                    // The local number line is shown only when there is one. Tapping the remote
                    // number opens the number actions dialog through showNumberActions.
                    if (localNumber.isNotEmpty()) Text(localNumber)
                    TextButton(onClick = { showNumberActions.value = true }) { Text(remoteNumber) }
                    Row {
                        // The deletes launch in viewModelScope, so they finish even if the sheet
                        // leaves composition. onClose runs only on success, so a failed delete
                        // leaves the sheet open.
                        TextButton(onClick = { viewModel.viewModelScope.launch { viewModel.repository.deleteCallLog(remoteNumber).onSuccess { onClose.invoke() } } }) { Text("Delete Call Logs") }
                        TextButton(onClick = { viewModel.viewModelScope.launch { viewModel.repository.deleteAllCallLogs().onSuccess { onClose.invoke() } } }) { Text("Delete all calls") }
                    }
                }
                items(history.items.size) { i ->
                    val entry = history.items[i]
                    // Example: an outbound entry with status completed reads "Outgoing · completed
                    // · " followed by its time. Any direction other than outbound reads as
                    // Incoming.
                    Text("${if (entry.direction == "outbound") "Outgoing" else "Incoming"} · ${entry.status} · ${TimeFormatting.formatTimestamp(entry.startedAt)}")
                }
                // Shown only while the view model reports more pages and at least one entry is
                // listed. It reloads history.phone with true as the second argument.
                if (history.hasMore && history.items.isNotEmpty()) item { TextButton(onClick = { viewModel.load(history.phone, true) }) { Text("Load more") } }
            }
        }
        return Unit
    }
}

/** Composable blocks nothing reads (UntypedValueDecoder's static composableLambdaA..E): they draw nothing. */
class ComposableBodyLambda(private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Returns Unit without touching the composer, so nothing is emitted.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

class ScreenBodyLambda(private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Like ComposableBodyLambda, it emits nothing for any kind.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** Leaves the current screen (the back stack's previous one shows). */
class NavigateBack(private val navController: NavigationController) : ClickHandler {
    /**
     * Returns the result of popBackStack rather than Unit.
     */
    override fun invoke(): Any? = navController.controller.popBackStack()
}

/** Opens a route. */
class NavigateTo(private val navController: NavigationController, private val route: Any) : ClickHandler {
    /**
     * Pushes the given route onto the back stack, so back returns here.
     */
    override fun invoke(): Any? = navController.navigate(route)
}

/** Opens the tapped number's screen. */
class OpenNumber(private val navController: NavigationController) : Function1<Any?, Any?> {
    /**
     * The argument must be a PhoneNumber. Its id builds the NumberDetail route.
     */
    override fun invoke(p1: Any?): Any? = navController.navigate(NumberDetail((p1 as PhoneNumber).id))
}

/** Opens the route it is given. */
class NavigateToRoute(private val navController: NavigationController) : Function1<Any?, Any?> {
    /**
     * The route must not be null, or !! throws NullPointerException before navigate is called.
     */
    override fun invoke(p1: Any?): Any? = navController.navigate(p1!!)
}
