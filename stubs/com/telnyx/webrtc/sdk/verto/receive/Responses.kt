// Stand-in for the VoIP SDK (com.telnyx.webrtc), not the real SDK: the events that
// TelnyxClient.socketResponseFlow carries to the app.
package com.telnyx.webrtc.sdk.verto.receive

import com.telnyx.webrtc.sdk.model.SocketStatus
import java.util.UUID

/** One socket event: its kind, the message for MESSAGERECEIVED, the text for ERROR. */
class SocketResponse<T>(val status: SocketStatus, val data: T? = null, val errorMessage: String? = null)

/** A received signalling message; result says what arrived. */
class ReceivedMessageBody(val result: ReceivedResult?)

/** What a received message carries. */
sealed class ReceivedResult

/** The far end invites this client to a call. */
class InviteResponse(val callId: UUID, val callerIdName: String?, val callerIdNumber: String?) : ReceivedResult()

/** The far end hung up the call. */
class ByeResponse(val callId: UUID) : ReceivedResult()
