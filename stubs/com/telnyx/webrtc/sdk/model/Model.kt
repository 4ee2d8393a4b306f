// Stand-in for the VoIP SDK (com.telnyx.webrtc), not the real SDK: the option and status types
// the app passes to and reads from the client. Only the values the app names are here.
package com.telnyx.webrtc.sdk.model

/** How much the client logs; the stand-in keeps the choice and logs nothing itself. */
enum class LogLevel { NONE, ALL }

/** Which media region to use; the stand-in has no regions, so only AUTO exists. */
enum class Region { AUTO }

/**
 * Where the signalling server is. The stand-in opens no socket, so there is nothing to set; a
 * real transport would be plugged in through TelnyxClient.signalingChannel instead.
 */
class TxServerConfiguration

/** Kind of event on TelnyxClient.socketResponseFlow. */
enum class SocketStatus { MESSAGERECEIVED, ERROR, DISCONNECT }

/** Connection state on TelnyxClient.connectionStatusFlow: CLIENT_READY = logged in. */
enum class ConnectionStatus { DISCONNECTED, CONNECTED, CLIENT_READY }

/** Why a call ended, when known. */
class CallTerminationReason(val sipCode: Int? = null, val sipReason: String? = null)

/** State of one call, as Call.callStateFlow emits it. */
sealed class CallState {
    object NEW : CallState()
    object CONNECTING : CallState()
    object RINGING : CallState()
    object ACTIVE : CallState()
    object HELD : CallState()
    class DONE(val reason_2: CallTerminationReason? = null) : CallState()
    object ERROR : CallState()
}
