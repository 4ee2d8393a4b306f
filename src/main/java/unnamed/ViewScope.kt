/*
 * Bundles a view, a lifecycle holder and a scope into a CoroutineScope that uses the wrapped
 * scope's context. collectOnAttach builds its suspend block from the owner, this object and the
 * shared pendingAction reference.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ViewScope(val view: View, val lifecycleOwner: LifecycleHolder, val scope: CoroutineScope) : CoroutineScope {
    val pendingAction = AtomicReference<Any?>(null)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    // The wrapped block never completes normally, so this function never returns.
    suspend fun collectOnAttach(owner: LifecycleOwner2): Nothing =
        SuspendBlocks.runSuspendBlock(ActionWrapper(RequestAction(3, owner, this), pendingAction, CoroutineStep(this, null, 5), null, 14))

}
