/*
 * Recognises a tap, double tap or long press from pointer input and mirrors each press into
 * pressScope through coroutines launched on scope. Each pressScope update is handed to
 * launchAwaitingReset together with the current reset job. The second press builds its reset job
 * only after the first release or cancel job has finished. A long press ends the gesture at once,
 * and a cancelled first press reports nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TimedRequestContinuation(
    private val scope: CoroutineScope,
    private val onPress: suspend PressScope.(Position) -> Unit,
    private val onLongPress: ((Position) -> Unit)?,
    private val onDoubleTap: ((Position) -> Unit)?,
    private val onTap: ((Position) -> Unit)?,
    private val pressScope: PressScope
) {
    suspend fun run(pointerScope: PointerScope) {
        val down = pointerScope.awaitFirstDown()
        down.consume()
        val resetJob = scope.launch { pressScope.reset() }
        // The press callback only runs when one was actually supplied
        if (onPress !== NoPressAction) {
            scope.launchAwaitingReset(resetJob) { pressScope.onPress(down.position) }
        }

        // With a long-press handler, a release before the timeout yields its change and a cancel
        // yields null. Without one, only up or cancellation is awaited.
        val upOrCancel: PointerChange? = if (onLongPress != null) {
            when (val result = pointerScope.waitForLongPress(PointerPass.Main)) {
                LongPressSuccess -> {
                    onLongPress(down.position)
                    pointerScope.consumeUntilUp()
                    scope.launchAwaitingReset(resetJob) { pressScope.release() }
                    // Returning here skips tap and double-tap handling entirely.
                    return
                }
                is LongPressReleased -> result.change
                is LongPressCanceled -> null
            }
        } else {
            pointerScope.waitForUpOrCancellation(PointerPass.Main)
        }

        val releaseJob = if (upOrCancel == null) {
            scope.launchAwaitingReset(resetJob) { pressScope.cancel() }
        } else {
            upOrCancel.consume()
            scope.launchAwaitingReset(resetJob) { pressScope.release() }
        }
        // A cancelled first press ends the gesture once pressScope.cancel has been launched, and
        // no tap is reported.
        if (upOrCancel == null) return

        // Without a double-tap handler, the tap fires straight away with no wait for a second
        // press.
        if (onDoubleTap == null) {
            onTap?.invoke(upOrCancel.position)
            return
        }

        // Wait for a second tap within the double-tap timeout
        val secondDown = pointerScope.withTimeoutOrNull(pointerScope.viewConfiguration.doubleTapTimeoutMillis) {
            awaitSecondDown(upOrCancel)
        }
        // If no second press arrives within the timeout, the first release counts as a single tap.
        if (secondDown == null) {
            onTap?.invoke(upOrCancel.position)
            return
        }

        val secondResetJob = scope.launch {
            releaseJob.join()
            pressScope.reset()
        }
        if (onPress !== NoPressAction) {
            scope.launchAwaitingReset(secondResetJob) { pressScope.onPress(secondDown.position) }
        }

        val secondUp: PointerChange? = if (onLongPress != null) {
            when (val result = pointerScope.waitForLongPress(PointerPass.Main)) {
                LongPressSuccess -> {
                    onLongPress(secondDown.position)
                    pointerScope.consumeUntilUp()
                    scope.launchAwaitingReset(secondResetJob) { pressScope.release() }
                    return
                }
                is LongPressReleased -> result.change
                is LongPressCanceled -> null
            }
        } else {
            pointerScope.waitForUpOrCancellation(PointerPass.Main)
        }

        if (secondUp != null) {
            secondUp.consume()
            scope.launchAwaitingReset(secondResetJob) { pressScope.release() }
            onDoubleTap(secondUp.position)
        } else {
            // A cancelled second press falls back to reporting the first tap at the first release
            // position.
            scope.launchAwaitingReset(secondResetJob) { pressScope.cancel() }
            onTap?.invoke(upOrCancel.position)
        }
    }
}
