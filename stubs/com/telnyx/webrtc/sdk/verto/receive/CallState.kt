// Stand-in for the VoIP SDK (com.telnyx.webrtc), not the real SDK: call states the app names
// under this package (only NEW and RINGING are named).
package com.telnyx.webrtc.sdk.verto.receive

sealed class CallState {
    object NEW : CallState()
    object RINGING : CallState()
}
