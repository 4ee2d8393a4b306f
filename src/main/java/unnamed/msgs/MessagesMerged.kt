/*
 * Supplies the conversation list's callback classes, each a small function or Compose lambda that
 * picks its branch by a kind, id or variant number fixed at construction and casts its stored
 * receivers to the view model or navigator that branch expects. Composable code builds one with
 * its receivers, and Compose later invokes it as a click, effect or row action, and every call
 * returns Unit. Around them sit small adapters: composition-local readers, a box measure policy
 * wrapper, a key-hash helper and untyped destination-scope holders. The casts are unchecked, so a
 * receiver of the wrong type for its kind fails only when invoked.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed.msgs

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy
import com.teldaren.app.ui.messages.MessagesViewModel
import unnamed.ComposeHelpers
import unnamed.ComposeLambda2
import unnamed.ConversationListState
import unnamed.NodeSetter

// The conversation list's branches of classes that the tree holds merged with library code
// (SwitchFunction, LambdaDispatcher, CoroutineStep, ComposeLambdaDispatcher2: their other branches
// are Stripe's or Compose's; Helpers, BoxMeasurePolicy and ResultFactory are copies of Compose
// internals). The list's files point at these with single-type imports.

/** A composition local read through the composer (the typography the list reads). */
fun interface ResultFactory {
    fun read(composer: Composer): Any?
}

/**
 * Same shape as ResultFactory but a separate type, so callers typed on either can be served;
 * SearchStateKey.local wraps a ResultFactory in one.
 */
fun interface CompositionKey {
    fun read(composer: Composer): Any?
}

/** A box's measure policy. */
interface BoxMeasurePolicy : MeasurePolicy

/**
 * Lets any MeasurePolicy be passed where a BoxMeasurePolicy is required; every MeasurePolicy
 * member is delegated unchanged to policy.
 */
class BoxMeasurePolicyValue(private val policy: MeasurePolicy) : BoxMeasurePolicy, MeasurePolicy by policy

object Helpers {
    /** Writes the compound key hash to the node (the insert-or-changed case of Updater.set). */
    @JvmStatic fun setIntAndPut(value: Int, composer: Composer, key: Int, setter: NodeSetter) = ComposeHelpers.updateKeyHash(value, composer, key, setter)
}

/**
 * SwitchFunction kinds 6 to 8: the list's refresh, forced when the argument is true (6); the
 * contacts search query (7); dialing an app user's SIP address, "sip:" added unless it starts
 * with "sip:" or "gencred" (8).
 */
class SwitchFunction(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Only kind chooses the branch: any kind other than 7 or 8, not just 6, takes the refresh
     * branch, and arg must have the type that branch casts it to.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            7 -> (target as com.teldaren.app.ui.calls.ContactsViewModel).setQuery(arg as String)
            8 -> {
                val address = arg as String
                // Example: "alice" becomes "sip:alice", while "sip:alice" and "GenCred42" pass
                // unchanged, the second because the gencred test ignores case.
                val target = if (!address.startsWith("sip:") && !address.startsWith("gencred", ignoreCase = true)) "sip:$address" else address
                // The local target shadows the field, so this.target is the view model and target
                // is the possibly prefixed address.
                com.teldaren.app.ui.dialer.DialerViewModel.dialWithDefaults(this.target as com.teldaren.app.ui.dialer.DialerViewModel, target, null, null, 30)
            }
            else -> (target as MessagesViewModel).refresh(arg as Boolean?)
        }
        return Unit
    }
}

/**
 * DelegatingThunk kinds 6 to 8 (its other kinds are Stripe's and the settings'): clear the contacts
 * query, then load the contacts store (6); load the contacts store in the given scope (7); leave a
 * thread: reset the thread state, refresh the list, pop the screen (8).
 */
class DelegatingThunk(private val kind: Int, private val first: Any, private val second: Any) : unnamed.ClickAction {
    /**
     * As in SwitchFunction, unmatched kinds fall to the last branch, so any kind other than 6 or 7
     * leaves the thread.
     */
    override fun invoke(): Any? {
        when (kind) {
            6 -> {
                (first as com.teldaren.app.ui.calls.ContactsViewModel).clearQuery()
                val model = second as com.teldaren.app.ui.calls.CallsExtrasViewModel
                // The query is cleared synchronously before the load is launched in the model's
                // own scope with lambda variant 3, whereas kind 7 takes the scope from the caller
                // and passes variant 0.
                unnamed.EditTextHelperBase.launch(unnamed.ViewModelScopes.scopeOf(model), null, unnamed.CallsExtrasLambda(model, null, 3), 3)
            }
            7 -> unnamed.EditTextHelperBase.launch(first as kotlinx.coroutines.CoroutineScope, null,
                unnamed.CallsExtrasLambda(second as com.teldaren.app.ui.calls.CallsExtrasViewModel, null, 0), 3)
            else -> {
                val model = first as MessagesViewModel
                // Order matters here: the trigger gets a fresh MessagesViewState before
                // refresh(null) runs, and the screen is popped only after both.
                model.refreshTrigger.value = unnamed.MessagesViewState()
                model.refresh(null)
                (second as unnamed.ScreenNavigator).popBackStack()
            }
        }
        return Unit
    }
}

/**
 * AppNavigationCoroutine stage 1 (its other stages are the root's): the Calls route's effect keyed
 * on the user id; with a user id, the contacts query is cleared.
 */
class AppNavigationCoroutine(private val argument: Any, private val state: unnamed.MutableState, unused: Any?, private val stage: Int) : ComposeLambda2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The login state is read on every run; with no user, or a user whose id is null, nothing
        // happens.
        val user = (state.value as unnamed.LoginState).user
        if (user?.id != null) (argument as com.teldaren.app.ui.calls.ContactsViewModel).clearQuery()
        return Unit
    }
}

/** LambdaDispatcher id 1: the row's action on a conversation (partner, line): archives it. */
class LambdaDispatcher(private val receiver: Any, private val id: Int) : ComposeLambda2 {
    /**
     * The first argument must be a String; a null second argument becomes the empty string before
     * archiveConversation is called.
     */
    override fun invoke(remoteNumber: Any?, phoneNumberId: Any?): Any? {
        (receiver as MessagesViewModel).archiveConversation(remoteNumber as String, phoneNumberId as String? ?: "")
        return Unit
    }
}

/**
 * CoroutineStep variant 25, the list's launched effect (keyed on the refresh flag): asks for the
 * conversations again in the current refresh mode.
 */
class CoroutineStep(private val onRefresh: Function1<*, *>, private val state: ConversationListState, unused: Any?, private val variant: Int) :
    ComposeLambda2 {
    /**
     * A null refreshing flag is passed on as false, so the callback always gets a Boolean.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (onRefresh as Function1<Any?, Any?>).invoke(state.refreshing ?: false)
        return Unit
    }
}

/** ComposeLambdaDispatcher2 variant 14: the row action when the caller gives none (does nothing). */
class ComposeLambdaDispatcher2(private val variant: Int) : ComposeLambda2 {
    override fun invoke(first: Any?, second: Any?): Any? = Unit
}

/** The scopes a navigation destination's content gets (AnimatedContentScope, NavBackStackEntry), under the screen's names. */
interface LayoutScope
interface ContentScope

/**
 * Each holder keeps its value untyped in a public field; nothing here reads or checks it.
 */
class DestinationScope(@JvmField val scope: Any?) : LayoutScope
class DestinationEntry(@JvmField val entry: Any?) : ContentScope
