/*
 * Holds the restart blocks Compose keeps for each screen's recompose scope. When a scope is
 * invalidated, the runtime invokes the block with a composer, and the block calls the same
 * UntypedValueDecoder screen again with the arguments it captured. Each block ORs 1 into the saved
 * changed flags before passing them through updateChangedFlags, and passes any defaults mask on
 * unchanged. ComposeCallback packs two unrelated bodies into one class, chosen by kind, and stores
 * its arguments in an array that each branch reads back by index.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.teldaren.app.data.models.CallLog
import com.teldaren.app.ui.auth.AuthViewModel
import com.teldaren.app.ui.calls.CallLogDetailViewModel

// The restart blocks of UntypedValueDecoder's screens: each calls its screen again with the same
// arguments when its scope is invalidated.

class AuthRouteUpdate(private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The flags argument is not read. The composer argument must be a ComposeScope, or the cast
     * throws ClassCastException before the screen runs.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The changed or 1 step sets the low bit of the saved flags, so a rerun is treated as
        // forced rather than skipped. For example, saved flags 0b0110 become 0b0111 before
        // updateChangedFlags adjusts them.
        UntypedValueDecoder.AuthRoute(composer as ComposeScope, updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * Captures the same AuthViewModel instance, so a restart reuses the root's view model instead of
 * resolving a new one.
 */
class AppRootUpdate(private val authViewModel: AuthViewModel, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        UntypedValueDecoder.AppRoot(authViewModel, composer as ComposeScope, updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * All four banner arguments are captured by value at first composition, so a restart redraws with
 * those values until the caller composes the banner again with new ones.
 */
class RenderStatusBannerUpdate(
    private val target: ContentTarget, private val text: String, private val value: Long, private val clickAction: ClickAction,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        UntypedValueDecoder.RenderStatusBanner(target, text, value, clickAction, composer as ComposeScope, updateChangedFlags(changed or 1))
        return Unit
    }
}

class CallLogRowUpdate(
    private val callLog: CallLog, private val isPlaying: Boolean, private val recordingUrl: String?, private val clickAction: ClickAction,
    private val changed: Int, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Only changed gets the forced bit. Other captured values, including the nullable
     * recordingUrl, are passed through exactly as stored.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        UntypedValueDecoder.CallLogRow(callLog, isPlaying, recordingUrl, clickAction, composer as ComposeScope, updateChangedFlags(changed or 1))
        return Unit
    }
}

class CallLogDetailScreenUpdate(
    private val callLog: CallLog, private val callsRepository: PaymentRepository, private val contactRepository: ContactsStore,
    private val clickAction: ClickAction, private val detailAction: DetailAction, private val function1: Function1<*, *>,
    private val function2: Function1<*, *>, private val threeArgAction: ThreeArgAction, private val action: ClickAction,
    private val autoStart: Boolean, private val viewModel: CallLogDetailViewModel, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The defaults mask is passed as stored, without the OR, so parameters the caller left at
     * their defaults stay defaulted on the rerun.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        UntypedValueDecoder.CallLogDetailScreen(
            callLog, callsRepository, contactRepository, clickAction, detailAction, function1, function2, threeArgAction, action,
            autoStart, viewModel, composer as ComposeScope, updateChangedFlags(changed or 1), defaults,
        )
        return Unit
    }
}

/**
 * Two bodies under one name: AuthScreen's restart block (login state and callbacks), and the call
 * confirmation's confirm button (hides the confirmation, then runs the call action).
 */
class ComposeCallback private constructor(private val kind: Int, private val args: Array<Any?>) : Function2<Any?, Any?, Any?> {
    /**
     * Kind 0 packs the AuthScreen arguments in call order. Index 5 holds the changed Int that
     * invoke ORs with 1, so reordering this array breaks the casts below.
     */
    constructor(loginState: LoginState, onLogin: ComposeLambda2, onRegister: ThreeArgAction, onClear: ClickAction,
        defaultAction: ClickAction?, changed: Int) : this(0, arrayOf(loginState, onLogin, onRegister, onClear, defaultAction, changed))

    /**
     * Kind 1 packs five values, but invoke reads only index 1 (the call action) and index 2 (the
     * confirmation's shown state).
     */
    constructor(onClose: ClickAction, action: ClickAction, showConfirm: MutableValue, viewModel: CallLogDetailViewModel,
        sipAddress: String) : this(1, arrayOf(onClose, action, showConfirm, viewModel, sipAddress))

    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Any kind other than 0 takes the confirm-button branch.
        if (kind == 0) {
            UntypedValueDecoder.AuthScreen(
                args[0] as LoginState, args[1] as ComposeLambda2, args[2] as ThreeArgAction, args[3] as ClickAction,
                args[4] as ClickAction?, composer as ComposeScope, updateChangedFlags((args[5] as Int) or 1),
            )
        } else {
            composeWith(composer as Composer) {
                // The confirmation is hidden before the call action runs, so it is already closed
                // by the time the action starts, whatever the action does next.
                TextButton(onClick = {
                    (args[2] as MutableValue).value = false
                    (args[1] as ClickAction).invoke()
                }) { Text("Call") }
            }
        }
        return Unit
    }
}
