/*
 * Runs a gesture loop on initialValue and hands each gesture to handleGesture with one shared
 * GestureTracker and the holder's gestureState. Cancellation offers GestureCancelled to the
 * holder's events when events is not null.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CancellableJobCoroutine(
    context: AbstractSharedFlowHolder,
    initialValue: StateOwner,
    transparentState: TransparentState,
    exceptionHandler: ActionHolder,
    onTransparentStateEntered: StateCallback,
    onTransparentStateExited: StateCallback,
    block: EventBlock,
    coroutineScope: CoroutineScope
) {
    try {
        val gestureState = context.gestureState
        val tracker = GestureTracker()
        initialValue.runGestureLoop {
            handleGesture(onTransparentStateExited, tracker, gestureState, transparentState, block, onTransparentStateEntered, exceptionHandler)
        }
    } catch (e: CancellationException) {
        context.events?.offer(GestureCancelled)
        // The exception is rethrown only when the outer scope is cancelled too; otherwise the loop
        // just ends.
        if (!coroutineScope.isActive) {
            throw e
        }
    }
}
