// Stand-in for the VoIP SDK (com.telnyx.webrtc), not the real SDK: the client the app logs in
// with and places/receives calls through. No socket, SIP or media stack is built. Login succeeds
// for a non-empty user and password; what a server would say back is fed in through the public
// receive*/onSocketClosed methods (from a test, a push, or a real transport), and what the client
// would send goes to signalingChannel when one is set.
package com.telnyx.webrtc.sdk

import android.content.Context
import com.telnyx.webrtc.sdk.model.CallState
import com.telnyx.webrtc.sdk.model.CallTerminationReason
import com.telnyx.webrtc.sdk.model.ConnectionStatus
import com.telnyx.webrtc.sdk.model.SocketStatus
import com.telnyx.webrtc.sdk.model.TxServerConfiguration
import com.telnyx.webrtc.sdk.verto.receive.ByeResponse
import com.telnyx.webrtc.sdk.verto.receive.InviteResponse
import com.telnyx.webrtc.sdk.verto.receive.ReceivedMessageBody
import com.telnyx.webrtc.sdk.verto.receive.SocketResponse
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class TelnyxClient(val context: Context) {

    /** Where a signalling transport plugs in: gets every request the client would send. */
    fun interface SignalingChannel {
        fun send(method: String, callId: UUID?, params: Map<String, String?>)
    }

    /** Null: nothing is sent anywhere and the stand-in answers locally. */
    @Volatile var signalingChannel: SignalingChannel? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val status = MutableStateFlow(ConnectionStatus.DISCONNECTED)
    // The last event is replayed, so a collector started just after login still sees its outcome.
    private val socketEvents = MutableSharedFlow<SocketResponse<ReceivedMessageBody>>(replay = 1, extraBufferCapacity = 64)
    private val calls = LinkedHashMap<UUID, Call>()

    val connectionStatusFlow: StateFlow<ConnectionStatus> = status.asStateFlow()
    val socketResponseFlow: SharedFlow<SocketResponse<ReceivedMessageBody>> = socketEvents.asSharedFlow()

    /** Push token the login registered; cleared by disablePushNotification. */
    @Volatile var fcmToken: String? = null
        private set

    /** Calls not yet ended, by id, oldest first. */
    @get:JvmName("activeCallsMap")
    val activeCalls: Map<UUID, Call> get() = getActiveCalls()

    fun getActiveCalls(): Map<UUID, Call> = synchronized(calls) { LinkedHashMap(calls) }

    /** The newest call not yet ended. */
    val call: Call? get() = synchronized(calls) { calls.values.lastOrNull() }

    /** Opens the connection and, with autoLogin, logs in; pushMetaData is the push that woke the app. */
    fun connect(
        providedServerConfig: TxServerConfiguration,
        credentialConfig: CredentialConfig,
        txPushMetaData: String?,
        autoLogin: Boolean,
    ) {
        status.value = ConnectionStatus.CONNECTED
        if (autoLogin) credentialLogin(credentialConfig)
        if (status.value == ConnectionStatus.CLIENT_READY && !txPushMetaData.isNullOrEmpty()) {
            deliverPushedCall(txPushMetaData)
        }
    }

    /** Logs in: CLIENT_READY for a non-empty user and password, else an ERROR event and DISCONNECTED. */
    fun credentialLogin(config: CredentialConfig) {
        if (config.sipUser.isBlank() || config.sipPassword.isEmpty()) {
            status.value = ConnectionStatus.DISCONNECTED
            socketEvents.tryEmit(SocketResponse(SocketStatus.ERROR, errorMessage = "Login failed: missing SIP user or password"))
            return
        }
        fcmToken = config.notificationToken?.takeIf { it.isNotEmpty() }
        send("login", null, mapOf("login" to config.sipUser, "push_token" to fcmToken))
        status.value = ConnectionStatus.CLIENT_READY
    }

    /**
     * Starts an outbound call. It is NEW when returned, then CONNECTING and RINGING (the far end
     * is alerted) a moment later on the main thread; without a login it ends in ERROR.
     */
    fun newInvite(callerName: String, callerNumber: String, destinationNumber: String, clientState: String): Call {
        val created = Call(UUID.randomUUID(), this, CallState.NEW)
        remember(created)
        scope.launch {
            delay(STEP_MS)
            if (status.value != ConnectionStatus.CLIENT_READY) {
                created.finish(CallState.ERROR)
                return@launch
            }
            send(
                "invite", created.callId,
                mapOf("caller_name" to callerName, "caller_number" to callerNumber,
                    "destination_number" to destinationNumber, "client_state" to clientState),
            )
            created.moveTo(CallState.CONNECTING)
            delay(STEP_MS)
            created.moveTo(CallState.RINGING)
        }
        return created
    }

    /** Answers the ringing inbound call with that id; null when there is no such call. */
    fun acceptCall(callId: UUID, destinationNumber: String): Call? {
        val found = findCall(callId) ?: return null
        if (found.callStateFlow.value != CallState.RINGING) return found
        send("answer", callId, mapOf("destination_number" to destinationNumber))
        found.moveTo(CallState.ACTIVE)
        return found
    }

    /** Stops push notifications for this device: forgets the registered token. */
    fun disablePushNotification() {
        send("disable_push", null, mapOf("push_token" to fcmToken))
        fcmToken = null
    }

    /** Closes the connection at the app's request: calls end, status DISCONNECTED, no DISCONNECT event. */
    fun disconnect() {
        getActiveCalls().values.forEach { it.finish(CallState.DONE(CallTerminationReason(sipReason = "Client disconnected"))) }
        if (status.value != ConnectionStatus.DISCONNECTED) send("logout", null, emptyMap())
        status.value = ConnectionStatus.DISCONNECTED
    }

    /** Disconnects and stops the client's background work. */
    fun onDestroy() {
        disconnect()
        scope.cancel()
    }

    // ─── What the server says (hooks) ────────────────────────────────────────

    /** An INVITE arrives: the call is registered RINGING and an InviteResponse is emitted. */
    fun receiveInvite(callerIdName: String?, callerIdNumber: String?, callId: UUID = UUID.randomUUID()): Call {
        val incoming = Call(callId, this, CallState.RINGING)
        remember(incoming)
        socketEvents.tryEmit(
            SocketResponse(SocketStatus.MESSAGERECEIVED, ReceivedMessageBody(InviteResponse(callId, callerIdName, callerIdNumber))),
        )
        return incoming
    }

    /** The far end answered an outbound call: it becomes ACTIVE. */
    fun receiveAnswer(callId: UUID) {
        findCall(callId)?.moveTo(CallState.ACTIVE)
    }

    /** The far end hung up: the call is DONE with that reason and a ByeResponse is emitted. */
    fun receiveBye(callId: UUID, sipCode: Int? = null, sipReason: String? = null) {
        val ended = findCall(callId) ?: return
        ended.finish(CallState.DONE(CallTerminationReason(sipCode, sipReason)))
        socketEvents.tryEmit(SocketResponse(SocketStatus.MESSAGERECEIVED, ReceivedMessageBody(ByeResponse(callId))))
    }

    /** The connection dropped without the app asking: calls end, a DISCONNECT event is emitted. */
    fun onSocketClosed() {
        getActiveCalls().values.forEach { it.finish(CallState.ERROR) }
        status.value = ConnectionStatus.DISCONNECTED
        socketEvents.tryEmit(SocketResponse(SocketStatus.DISCONNECT))
    }

    // ─── Inside the stand-in ─────────────────────────────────────────────────

    /**
     * A push announces a call that the server offers again once this device logs in; its JSON
     * gives "call_id" (random when absent or not a UUID), "caller_name" and "caller_number".
     */
    private fun deliverPushedCall(pushMetaData: String) {
        val json = runCatching { JSONObject(pushMetaData) }.getOrNull() ?: return
        val id = runCatching { UUID.fromString(json.optString("call_id")) }.getOrNull() ?: UUID.randomUUID()
        if (findCall(id) != null) return
        receiveInvite(json.optString("caller_name").ifEmpty { null }, json.optString("caller_number").ifEmpty { null }, id)
    }

    internal fun findCall(callId: UUID): Call? = synchronized(calls) { calls[callId] }

    internal fun forget(callId: UUID) {
        synchronized(calls) { calls.remove(callId) }
    }

    private fun remember(added: Call) {
        synchronized(calls) { calls[added.callId] = added }
    }

    internal fun send(method: String, callId: UUID?, params: Map<String, String?>) {
        signalingChannel?.send(method, callId, params)
    }

    private companion object {
        const val STEP_MS = 100L
    }
}
