/*
 * Pointer and view helpers. One lazily walks a view and all its descendants. One keeps a tracker
 * on a pressed pointer until every pointer lifts. One fires a tap only when a press ends in an up
 * rather than a cancel.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewTreeCollector(
    private val fragmentView: View
) {
    fun collect(): Sequence<View> = sequence {
        yield(fragmentView)
        if (fragmentView is ViewGroup) {
            yieldAll(fragmentView.descendants)
        }
    }
}

suspend fun PointerScope.trackPressedPointer(tracker: PointerTracker) {
    val down = awaitFirstDown(requireUnconsumed = false)
    tracker.pointerId = down.id
    tracker.position = down.position
    while (true) {
        val pressed = awaitPointerEvent().changes.filter { it.pressed }
        // Follow the tracked pointer, or fall back to another pressed one
        val change = pressed.firstOrNull { it.id == tracker.pointerId } ?: pressed.firstOrNull()
        if (change != null) {
            tracker.pointerId = change.id
            tracker.position = change.position
        }
        if (pressed.isEmpty()) {
            // Once no pointer is pressed, the id is set to -1 and the loop ends, while position
            // keeps its last value.
            tracker.pointerId = -1L
            return
        }
    }
}

suspend fun PointerScope.awaitTapRelease(onTap: TapCallback) {
    awaitFirstDown(pass = PointerPass.Initial)
    if (waitForUpOrCancellation(PointerPass.Initial) != null) {
        onTap.invoke()
    }
}
