/*
 * Three suspend functions pass Compose pointer input from a PointerInputScope to a GestureState,
 * and each one suspends for as long as its gesture loop runs.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

import kotlinx.coroutines.coroutineScope

/**
 * Pointer input loops that forward gestures on [pointerScope] to [state].
 */
suspend fun trackPointer(pointerScope: PointerInputScope, state: GestureState) {
    // coroutineScope gives state a scope for child coroutines and returns only after all of them
    // finish.
    coroutineScope {
        state.trackPointer(pointerScope, this)
    }
}

suspend fun handleEachGesture(pointerScope: PointerInputScope, state: GestureState) {
    pointerScope.awaitEachGesture {
        // Runs once for each gesture, from the first pointer down until every pointer is up.
        state.handleGesture(this)
    }
}

suspend fun handleDragGestures(pointerScope: PointerInputScope, state: GestureState) {
    // Each drag callback goes straight to state; onDrag gets the change and the offset since the
    // last event.
    pointerScope.detectDragGestures(
        onDragStart = { offset -> state.onDragStart(offset) },
        onDragEnd = { state.onDragEnd() },
        onDragCancel = { state.onDragCancel() },
        onDrag = { change, dragAmount -> state.onDrag(change, dragAmount) }
    )
}
