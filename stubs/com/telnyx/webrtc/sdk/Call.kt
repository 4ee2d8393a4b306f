// Stand-in for the VoIP SDK (com.telnyx.webrtc), not the real SDK: one call of a TelnyxClient.
// No audio or media is set up; the call keeps its state (progress, hold, mute, speaker, DTMF
// sent) in flows, and reports what it would send through the client's signalling hook.
package com.telnyx.webrtc.sdk

import com.telnyx.webrtc.sdk.model.CallState
import com.telnyx.webrtc.sdk.model.CallTerminationReason
import com.telnyx.webrtc.sdk.stats.CallQualityMetrics
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class Call internal constructor(
    val callId: UUID,
    private val client: TelnyxClient,
    initial: CallState,
) {
    private val state = MutableStateFlow(initial)
    private val muted = MutableStateFlow(false)
    private val loudSpeaker = MutableStateFlow(false)
    private val dtmfSent = MutableStateFlow("")

    /** The call's state; callState is the same flow. */
    val callStateFlow: StateFlow<CallState> = state.asStateFlow()
    val callState: StateFlow<CallState> get() = callStateFlow

    val isMuted: StateFlow<Boolean> = muted.asStateFlow()
    val isOnLoudSpeaker: StateFlow<Boolean> = loudSpeaker.asStateFlow()
    /** Every DTMF digit sent on this call so far, in order. */
    val sentDtmf: StateFlow<String> = dtmfSent.asStateFlow()

    /** Called with each quality sample; a media stack would feed it through reportQuality. */
    var onCallQualityChange: ((CallQualityMetrics) -> Unit)? = null

    /** Hook for a media stack: hands one quality sample to the listener the app set. */
    fun reportQuality(metrics: CallQualityMetrics) {
        onCallQualityChange?.invoke(metrics)
    }

    /** Hangs up the call with that id (this one or another of the client's); unknown ids do nothing. */
    fun endCall(callId: UUID) {
        val target = client.findCall(callId) ?: return
        if (target.isOver()) return
        client.send("bye", callId, emptyMap())
        target.finish(CallState.DONE(CallTerminationReason(sipReason = "Local hangup")))
    }

    /** Toggles the microphone mute of this call. */
    fun onMuteUnmutePressed() {
        muted.value = !muted.value
    }

    /** Toggles the loudspeaker of this call. */
    fun onLoudSpeakerPressed() {
        loudSpeaker.value = !loudSpeaker.value
    }

    /** Sends one DTMF tone on the call with that id while it is ACTIVE. */
    fun dtmf(callId: UUID, tone: String) {
        val target = client.findCall(callId) ?: return
        if (target.state.value != CallState.ACTIVE) return
        client.send("info", callId, mapOf("dtmf" to tone))
        target.dtmfSent.value += tone
    }

    /** Holds an ACTIVE call, or resumes a HELD one; other states are left alone. */
    fun onHoldUnholdPressed(callId: UUID) {
        val target = client.findCall(callId) ?: return
        val next = when (target.state.value) {
            CallState.ACTIVE -> CallState.HELD
            CallState.HELD -> CallState.ACTIVE
            else -> return
        }
        client.send(if (next == CallState.HELD) "hold" else "unhold", callId, emptyMap())
        target.state.value = next
    }

    internal fun isOver() = state.value is CallState.DONE || state.value == CallState.ERROR

    internal fun moveTo(next: CallState) {
        if (!isOver()) state.value = next
    }

    /** Ends the call in its last state and drops it from the client's calls. */
    internal fun finish(last: CallState) {
        if (isOver()) return
        state.value = last
        client.forget(callId)
    }
}
