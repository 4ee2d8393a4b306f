/*
 * Answers an incoming call. When a call control id is present, it first sends the answer request
 * to the repository on the IO dispatcher. If that request returns true, it shows a toast and
 * stops. Otherwise it tries to accept the SDK call locally, polling until the SDK call object is
 * ready or the wait runs out.
 */
package com.teldaren.app.service

import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private const val TAG = "CallManager"

internal class CallManagerAnswerCall(
    private val manager: CallManager,
    private val callControlId: String?,
    private val callerNumber: String?,
) {
    suspend operator fun invoke() {
        if (callControlId != null) {
            val result = withContext(Dispatchers.IO) {
                CallManagerAnswerResult(manager, callControlId, callerNumber)()
            }
            // A failed Result counts as false here, so a repository error still falls through to
            // the local accept.
            if (result.getOrDefault(false)) {
                Toast.makeText(manager.context, "Answering on another device", Toast.LENGTH_SHORT).show()
                return
            }
        }

        if (manager.tryAccept()) return
        Log.d(TAG, "Waiting for SDK call object...")
        manager._callState.value = manager._callState.value.copy(state = AppCallState.CONNECTING)
        // Sixteen retries at 500 ms give the SDK about 8 seconds after the first attempt before
        // the call is cleaned up.
        repeat(16) {
            delay(500L)
            if (manager.tryAccept()) return
        }
        Log.e(TAG, "Timeout waiting for SDK — answer failed")
        manager.cleanupCall()
    }
}
