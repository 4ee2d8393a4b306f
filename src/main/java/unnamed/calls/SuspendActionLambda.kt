/*
 * Watches a Boolean reading of a controller and loads more items each time it turns true while
 * more remain. invoke runs invokeSuspend on the caller's continuation, and the collection never
 * ends by itself, only when that coroutine is cancelled.
 */
package unnamed.calls

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.teldaren.app.ui.voicemail.VoicemailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collect
import unnamed.ClickAction
import unnamed.ScrollStateProbe
import unnamed.SuspendFunction2
import unnamed.ViewModelHost
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Case 9 of the merged `unnamed/SuspendActionLambda.kt` (its cases 12 and 13 are Coil's and the
 * Compose Recomposer's, which no class outside them can build), the branch the call history needs:
 * CallLogComposables.CallLogList's paging effect. It watches the list controller's "near the end"
 * reading (ControllerReaderLambda kind 1, the tree's ScrollStateProbe kind 1) and hands each value
 * to the collector (CollectorLambda kind 3, written: the tree has no body for it): near the end
 * with more to load, the voicemail filter pages the view model, every other filter calls onLoadMore.
 */
class SuspendActionLambda(
    @JvmField val target: Any?,
    @JvmField val extra: String,
    @JvmField val holder: MutableState<*>,
    @JvmField val owner: MutableState<*>,
    @JvmField val source: MutableState<*>,
    completion: Continuation<*>?,
    @JvmField val caseId: Int,
) : SuspendFunction2 {

    /**
     * Starts the body in the calling thread with no dispatch, returning the suspension marker once
     * collection first waits.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { invokeSuspend() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    /**
     * snapshotFlow drops repeated values, so a list resting near the end loads once; a change to
     * holder read inside collect does not cause a new emission.
     */
    suspend fun invokeSuspend() {
        // target must be a ViewModelHost, or the cast throws before collecting starts.
        val controller = target as ViewModelHost
        // The collector receives the string and the three states, and reacts to each
        // value read from the controller.
        snapshotFlow { ScrollStateProbe(controller, 1).invoke() as Boolean }.collect { nearEnd ->
            // CollectorLambda kind 3 (written): extra is the filter, holder hasMore, owner the view model, source onLoadMore.
            if (nearEnd && holder.value as Boolean) {
                // Only the exact filter "voicemail" pages the view model; every other value calls
                // the action held in source.
                if (extra == "voicemail") (owner.value as VoicemailViewModel).loadVoicemails(true)
                else (source.value as ClickAction).invoke()
            }
        }
    }
}
