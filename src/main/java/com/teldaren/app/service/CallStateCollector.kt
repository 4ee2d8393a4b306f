/*
 * Turns each SDK CallState of one call into updates of the manager's shared _callState and into
 * starting or stopping ringback, timeouts, the call timer and audio monitoring. A shared flag
 * marks the first emission, so a DONE or ERROR replayed on subscription does not end a new call.
 * Inbound calls that are ringing ignore SDK connecting events until the user answers. Outbound
 * app-to-app calls leave ringing to SSE events. DONE and ERROR both end in cleanupCall.
 */
package com.teldaren.app.service

import android.util.Log
import com.telnyx.webrtc.sdk.Call
import com.telnyx.webrtc.sdk.model.CallState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

private const val TAG = "CallManager"

internal class CallStateCollector(
    private val isFirstEmission: Ref.BooleanRef,
    private val call: Call,
    private val manager: CallManager,
) : FlowCollector<CallState> {
    override suspend fun emit(state: CallState) {
        Log.d(
            TAG,
            "CallState: ${state::class.simpleName} (first=${isFirstEmission.element}, callId=${call.callId})",
        )

        // Only the very first value is tested; a DONE or ERROR that arrives later is handled
        // normally below.
        if (isFirstEmission.element && (state is CallState.DONE || state is CallState.ERROR)) {
            Log.w(TAG, "Skipping stale ${state::class.simpleName} replay from call ${call.callId}")
            isFirstEmission.element = false
            return
        }
        // The flag is cleared for a non-terminal first value as well, so the replay check applies
        // to exactly one emission.
        isFirstEmission.element = false

        when (state) {
            is CallState.CONNECTING, is CallState.NEW -> {
                // copy on the current snapshot keeps direction, number and every other field while
                // only state changes.
                val current = manager._callState.value

                // For inbound calls still in RINGING state, ignore these events
                // until the user answers.
                if (current.direction == CallDirection.INBOUND &&
                    current.state == AppCallState.RINGING
                ) {
                    Log.d(TAG, "Ignoring SDK ${state::class.simpleName} for inbound RINGING — user hasn't answered yet")
                } else {
                    manager._callState.value = current.copy(state = AppCallState.CONNECTING)
                }
            }

            is CallState.RINGING -> {
                val current = manager._callState.value
                val isOutbound = current.direction == CallDirection.OUTBOUND
                // A call counts as app-to-app only when it is outbound and parseSipUsername
                // returns non-null for callerNumber.
                val isAppToApp =
                    isOutbound &&
                        manager.parseSipUsername(current.callerNumber) != null

                if (isAppToApp) {
                    Log.d(
                        TAG,
                        "Ignoring SDK RINGING for outbound app-to-app call — waiting for SSE call_ringing",
                    )
                    // Returning here leaves state, the connecting timeout and ringback untouched
                    // until the SSE event arrives.
                    return
                }

                manager._callState.value = current.copy(state = AppCallState.RINGING)
                // Ringing supersedes connecting, so the connecting timeout must not fire
                // afterwards.
                manager.stopConnectingTimeout()

                // Ringback and the ringing timeout apply only to outbound calls; inbound ringing
                // just updates state.
                if (isOutbound) {
                    manager.startRingback()
                    manager.startOutboundRingingTimeout()
                }
            }

            is CallState.ACTIVE -> {
                manager.stopRingback()
                manager.stopOutboundRingingTimeout()
                manager.stopConnectingTimeout()
                val currentSession = manager._callState.value
                // An ACTIVE that arrives while isOnHold is true is treated as a resume, not a new
                // connection.
                val isReconnect = currentSession.isOnHold
                // Preserve elapsed time when resuming from hold (do not reset to 0).
                val sessionWithState =
                    currentSession.copy(
                        state = AppCallState.ACTIVE,
                        durationSeconds = if (isReconnect) currentSession.durationSeconds else 0,
                        isOnHold = false,
                        wasActive = true,
                    )
                manager._callState.value = sessionWithState
                // startTimer runs only on first activation; after a resume durationSeconds keeps
                // its held value, so 42 stays 42 instead of resetting to 0.
                if (!isReconnect) {
                    manager.startTimer()
                }
                // The proximity sensor update and the audio level monitor run on every ACTIVE,
                // including a resume from hold.
                manager.updateProximitySensor()
                manager.audioLevelMonitor.start(manager.scope)
            }

            is CallState.HELD -> {
                // Only the hold flag changes; state is kept, so the next ACTIVE sees isOnHold and
                // counts as a resume.
                manager._callState.value = manager._callState.value.copy(isOnHold = true)
            }

            is CallState.DONE -> {
                // reason_2 may be null, and then the log shows placeholder code and reason text.
                val sipCode = state.reason_2?.sipCode ?: "N/A"
                val sipReason = state.reason_2?.sipReason ?: "No reason"
                Log.d(TAG, "Call DONE: $sipCode - $sipReason")
                manager.cleanupCall()
            }

            is CallState.ERROR -> {
                Log.e(TAG, "Call ERROR state detected")
                // ERROR ends the call the same way as DONE, but without reason details.
                manager.cleanupCall()
            }

            else -> Unit
        }
    }
}
