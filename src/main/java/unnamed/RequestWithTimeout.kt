/*
 * Handles one press gesture. It waits for the first pointer down and consumes it, then reports a
 * press. After that it reports either a release plus a tap at the up position, or a cancel. Each
 * pressScope call is launched in scope through launchAfterReset with the reset job.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun AwaitPointerEventScope.PressGestureCoroutine(
    scope: CoroutineScope,
    onPress: suspend PressGestureState.(Offset) -> Unit,
    onTap: (Offset) -> Unit,
    pressScope: PressGestureState
) {
    val resetJob = scope.launch { pressScope.reset() }
    val down = awaitFirstDown()
    down.consume()
    // The check uses identity, so the press handler is skipped only for the NoPressGesture
    // instance itself.
    if (onPress !== NoPressGesture) {
        scope.launchAfterReset(resetJob) { pressScope.onPress(down.position) }
    }
    // Null means the gesture was cancelled before the pointer went up
    val up = waitForUpOrCancellation(PointerEventPass.Main)
    if (up == null) {
        scope.launchAfterReset(resetJob) { pressScope.cancel() }
    } else {
        up.consume()
        scope.launchAfterReset(resetJob) { pressScope.release() }
        // onTap is called directly in this coroutine, not launched in scope.
        onTap(up.position)
    }
}
