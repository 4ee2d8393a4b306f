/*
 * Asks the backend to hold or resume the call through executeCallAction. The endpoint is built
 * from ensureRealCallControlId(), or from contactPhone when that id is null.
 */
package unnamed

import com.teldaren.app.ui.dialer.ActiveCallViewModel

// Moved out of ViewModelActionCoroutine.kt (which also holds the credit and Compose fragments).
suspend fun ActiveCallViewModel.holdSyncAction(contactPhone: String, resume: Boolean) {
    // Falls back to contactPhone; an empty id sends no request.
    val effectiveId = ensureRealCallControlId() ?: contactPhone
    if (effectiveId.isNotEmpty()) {
        // For id "abc": "calls/abc/resume" when resuming, otherwise "calls/abc/hold".
        val endpoint = "calls/${effectiveId}${if (resume) "/resume" else "/hold"}"
        executeCallAction(endpoint = endpoint, errorMsg = "Backend hold sync failed (non-critical)")
    }
}
