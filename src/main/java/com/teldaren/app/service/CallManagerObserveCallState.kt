/*
 * Collects one call's SDK state flow through a CallStateCollector. It hands that collector a
 * mutable first-emission flag that starts as true, so the collector can treat the first replayed
 * value specially.
 */
package com.teldaren.app.service

import com.telnyx.webrtc.sdk.Call
import kotlin.jvm.internal.Ref

internal class CallManagerObserveCallState(
    private val call: Call,
    private val manager: CallManager,
) {
    suspend operator fun invoke() {
        val isFirstEmission = Ref.BooleanRef().apply { element = true }
        call.callStateFlow.collect(CallStateCollector(isFirstEmission, call, manager))
    }
}
