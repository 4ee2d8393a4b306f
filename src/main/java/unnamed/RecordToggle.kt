/*
 * Runs one record-button press: flagState marks the request busy and a call id is chosen. Then
 * handler or secondHandler is awaited with that id, and its Boolean decides whether recordingState
 * flips.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import com.teldaren.app.service.ActiveCallInfo

// Moved out of RecordToggleCoroutine.kt (which also holds Compose and lifecycle library copies).
/**
 * Sets flagState for the request's duration and clears it on both return paths; handler runs when
 * recording is on, secondHandler when it is off.
 */
suspend fun recordToggleCoroutine(
    flagState: MutableState<Boolean>,
    recordingState: MutableState<Boolean>,
    callIdOrFlow: String?,
    callInfoOrView: ActiveCallInfo,
    handler: suspend (String) -> Boolean,
    secondHandler: suspend (String) -> Boolean
) {
    flagState.value = true
    // An explicit id wins over the call info's id; with neither, the empty id ends the toggle
    // before any handler is called.
    val effectiveId = callIdOrFlow ?: callInfoOrView.callControlId ?: ""
    Log.d("ActiveCallScreen", "Record button clicked, effectiveId: $effectiveId")
    if (effectiveId.isEmpty()) { flagState.value = false; return }

    val success = if (recordingState.value) {
        handler(effectiveId)
    } else {
        secondHandler(effectiveId)
    }

    // recordingState flips only on reported success, so a failed request leaves it as it was.
    if (success) {
        // The new value comes from recordingState as it stands after the await, e.g. true before
        // the call plus a successful handler gives false.
        recordingState.value = !recordingState.value
    }
    flagState.value = false
}
