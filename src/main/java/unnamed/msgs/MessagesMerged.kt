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

fun interface CompositionKey {
    fun read(composer: Composer): Any?
}

/** A box's measure policy. */
interface BoxMeasurePolicy : MeasurePolicy

class BoxMeasurePolicyValue(private val policy: MeasurePolicy) : BoxMeasurePolicy, MeasurePolicy by policy

object Helpers {
    /** Writes the compound key hash to the node (the insert-or-changed case of Updater.set). */
    @JvmStatic fun setIntAndPut(value: Int, composer: Composer, key: Int, setter: NodeSetter) = ComposeHelpers.updateKeyHash(value, composer, key, setter)
}

/** SwitchFunction kind 6: the list's refresh, forced when the argument is true. */
class SwitchFunction(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(flag: Any?): Any? {
        (target as MessagesViewModel).refresh(flag as Boolean?)
        return Unit
    }
}

/** LambdaDispatcher id 1: the row's action on a conversation (partner, line): archives it. */
class LambdaDispatcher(private val receiver: Any, private val id: Int) : ComposeLambda2 {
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

class DestinationScope(@JvmField val scope: Any?) : LayoutScope
class DestinationEntry(@JvmField val entry: Any?) : ContentScope
