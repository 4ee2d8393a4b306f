package com.teldaren.app.service

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.datastore.preferences.core.edit
import com.teldaren.app.BuildConfig
import com.teldaren.app.R
import com.telnyx.webrtc.sdk.CredentialConfig
import com.telnyx.webrtc.sdk.TelnyxClient
import com.telnyx.webrtc.sdk.model.LogLevel
import com.telnyx.webrtc.sdk.model.SocketStatus
import com.telnyx.webrtc.sdk.verto.receive.ByeResponse
import com.telnyx.webrtc.sdk.verto.receive.InviteResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AppEventBus
import unnamed.ContactsChanged
import unnamed.CredentialsChanged
import unnamed.PrefKeys
import unnamed.SseEvent
import unnamed.dataStore

/**
 * Core Android Service that owns:
 *  - Telnyx WebRTC client (connection, TURN credentials, call control)
 *  - SSE client (real-time events)
 *  - Foreground notification
 *  - Bridging to CallManager for UI state
 */
class TelnyxCallService : Service() {

    // ─── State ────────────────────────────────────────────────────────────────
    val callManager = CallManager.getInstance()
    /**
     * Lazy, because applicationContext is not usable until the service is attached.
     */
    private val prefs: PrefsManager by lazy { PrefsManager(applicationContext) }

    private val binder = LocalBinder()

    // Coroutine scope tied to service lifetime
    private val serviceJob = SupervisorJob()
    /**
     * SupervisorJob keeps one failed child from cancelling the others. Main means the SDK
     * callbacks and state fields are touched on one thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + serviceJob)

    // Telnyx SDK objects
    private var telnyxClient: TelnyxClient? = null

    // Saved credentials for reconnect after token refresh
    private var savedUser: String? = null
    private var savedPass: String? = null

    private var timeoutWatchdogJob: Job? = null
    private var pendingPushCallerNumber: String? = null
    private var isConnecting = false

    // Mirrors the run-in-background preference
    private var isRunInBackground = false

    // ─── Intent Actions ────────────────────────────────────────────────────────
    companion object {
        private const val TAG = "TelnyxService"
        const val ACTION_PUSH_INCOMING_CALL = "com.teldaren.ACTION_PUSH_INCOMING_CALL"
        const val WAKE_LOCK_TAG = "TelnyxService:WakeLock"
    }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    inner class LocalBinder : android.os.Binder() {
        val service: TelnyxCallService get() = this@TelnyxCallService
    }

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "Service created — mode: ${callManager.connectionMode}")
        AppLifecycleObserver.init(this)
        startForegroundCompat()

        // An unset preference reads as false.
        scope.launch {
            applicationContext.dataStore.data
                .map { it[PrefKeys.RUN_IN_BACKGROUND] ?: false }
                .collect { isRunInBackground = it }
        }

        // Always connect Telnyx socket to listen for incoming calls natively.
        loadCredentialsAndConnect()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_PUSH_INCOMING_CALL -> {
                // A push without a caller number still rings, shown as "Unknown".
                val callerNumber = intent.getStringExtra(EXTRA_CALLER_NUMBER) ?: "Unknown"
                val agentId = intent.getStringExtra(EXTRA_AGENT_ID)
                Log.d(TAG, "FCM push incoming call from $callerNumber")

                // While a call is Connected, the push is ignored and no second incoming banner is
                // shown.
                if (callManager.callState.value is ActiveCallState.Connected) {
                    Log.d(TAG, "TelnyxClient SDK already manages callerNumber — skipping push banner")
                } else {
                    callManager.handleIncomingFromFcm(callerNumber, agentId)
                }
            }
        }

        // Persist credentials passed in the start intent
        val user = intent?.getStringExtra(EXTRA_SIP_USER)
        val pass = intent?.getStringExtra(EXTRA_SIP_PASSWORD)
        val token = intent?.getStringExtra(EXTRA_TOKEN)
        val fcm = intent?.getStringExtra(EXTRA_FCM_TOKEN) ?: ""
        // Credentials are written only when both user and password are present. An empty FCM token
        // never overwrites the stored one.
        if (user != null && pass != null) {
            scope.launch {
                applicationContext.dataStore.edit {
                    it[PrefKeys.SIP_USER] = user
                    it[PrefKeys.SIP_PASSWORD] = pass
                    if (fcm.isNotEmpty()) {
                        it[PrefKeys.FCM_TOKEN] = fcm
                    }
                }
                if (token != null) {
                    // edit suspends, so this token write starts only after the credentials edit
                    // above has finished.
                    launch {
                        applicationContext.dataStore.edit { it[PrefKeys.TOKEN] = token }
                    }
                }
            }
        } else if (fcm.isNotEmpty()) {
            scope.launch {
                applicationContext.dataStore.edit { it[PrefKeys.FCM_TOKEN] = fcm }
            }
        }
        // START_STICKY: OS will restart the service if killed
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder = binder

    /**
     * The client is torn down and the connected flag cleared before the scope is cancelled.
     * Cancelling the scope also stops the preference mirror and the socket collectors.
     */
    override fun onDestroy() {
        Log.d(TAG, "Service destroyed — cleaning up")
        cleanupTelnyx()
        serviceJob.cancel()
        super.onDestroy()
    }

    // ─── Credentials & Connection ─────────────────────────────────────────────

    private fun loadCredentialsAndConnect() {
        Log.d(TAG, "loadCredentialsAndConnect() invoked")
        scope.launch {
            var cachedUser = prefs.getSipUser()
            var cachedPass = prefs.getSipPassword()

            // savedUser and savedPass are set only as a pair, never one without the other.
            if (cachedUser != null && cachedPass != null) {
                savedUser = cachedUser
                savedPass = cachedPass
            }

            val accessToken = prefs.getAccessToken()
            // Without an access token nothing happens: no login, no HTTP credential fetch and no
            // socket connection.
            if (accessToken == null) {
                Log.e(TAG, "Missing access token. Aborting background connection.")
                callManager.onError("Missing access token")
                return@launch
            }

            callManager.login(accessToken)

            if (cachedUser == null || cachedPass == null) {
                Log.d(TAG, "Missing SIP credentials natively. Fetching from backend via HTTP...")
                val agentId = prefs.getAuthAgentId()
                if (agentId != null) {
                    val agent = ApiClient.getAgent(accessToken, agentId)
                    if (agent?.telnyxSipUser != null) {
                        cachedUser = agent.telnyxSipUser.trim()
                        // A missing password becomes "", which the isNotEmpty check below rejects,
                        // so the service logs and waits instead of connecting.
                        cachedPass = agent.telnyxSipPassword?.trim() ?: ""
                        Log.d(TAG, "Successfully fetched SIP credentials over HTTP for socket connection.")
                        savedUser = cachedUser
                        savedPass = cachedPass
                    }
                }
                if (cachedUser == null || cachedPass == null) {
                    Log.e(TAG, "Failed to fetch SIP credentials from backend. Aborting background socket connection.")
                    return@launch
                }
            }

            // Connects twice on success: once right away with the cached credentials, then again
            // after the SIP config arrives. Each connectTelnyx tears down the previous client
            // first.
            if (cachedUser.isNotEmpty() && cachedPass.isNotEmpty()) {
                Log.d(TAG, "Fetching SIP config ONCE per startup from: $cachedUser")
                
                // Connect immediately with cached credentials as a fallback fast path
                cachedUser.let {
                    savedUser = it
                    savedPass = cachedPass
                    connectTelnyx(it, cachedPass)
                }

                // Fetch fresh SIP config from the backend
                try {
                    val sipConfig = ApiClient.getTelnyxSipConfig(accessToken)
                    if (sipConfig?.mobilePushCredential != null) {
                        Log.d(TAG, "Received SIP config from backend. Updating Telnyx push credentials...")
                        
                        // A missing fcmData is replaced by a default FcmData rather than skipping
                        // the update.
                        val freshFcm = sipConfig.fcmData ?: FcmData()
                        updateLocalAppConfig(sipConfig.mobilePushCredential, freshFcm)
                        
                        // Reconnect TelnyxClient to ensure it uses the new push credential
                        // for future registration refreshes via setPushMetaData.
                        connectTelnyx(cachedUser, cachedPass)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to fetch SIP config: ${e.message}")
                }
            } else {
                Log.e(TAG, "Missing SIP credentials — waiting for login broadcast")
            }
        }
    }

    private fun connectTelnyx(user: String, pass: String) {
        Log.d(TAG, "connectTelnyx("+user+") invoked")
        // Must run before the new client is assigned, because it reads the FCM token from the
        // client being replaced.
        cleanupTelnyxKeepFcm() // Clean existing connection but preserve FCM token
        val clientCtx = applicationContext
        val client = TelnyxClient(clientCtx)
        telnyxClient = client

        // telnyxClient already points at the client created just above, so this reads the new
        // client's token; the stored token is the fallback, and an empty string counts as missing
        // on both sides.
        val fcmToken = telnyxClient?.fcmToken?.takeIf { it.isNotEmpty() }
            ?: prefs.getFcmToken()?.takeIf { it.isNotEmpty() }

        // Only the first 12 characters of the token are logged.
        Log.d(TAG, "connectTelnyx — fcmToken=${fcmToken?.take(12)}…")

        val config = CredentialConfig(
            sipUser = user,
            sipPassword = pass,
            sipCallerIDName = "Calling App",
            sipCallerIDNumber = user,
            context = applicationContext,
            reconnectClient = true,
            notificationToken = fcmToken,
            logLevel = LogLevel.ALL,
            debug = true
        )

        client.credentialLogin(config)
        observeConnection(client)
    }

    /** Tear down Telnyx client but KEEP the current FCM token so it can be reused on reconnect. */
    private fun cleanupTelnyxKeepFcm() {
        // Read before onDestroy, while the old client still exists.
        val saved = telnyxClient?.fcmToken  // ← preserve before destroying client
        // runCatching makes sure the reference is always cleared, even if the SDK throws during
        // teardown.
        runCatching { telnyxClient?.onDestroy() }
        telnyxClient = null
        if (!saved.isNullOrEmpty()) {
            // re-persist the preserved token
            scope.launch { prefs.saveFcmToken(saved) }
        }
    }

    /**
     * Full teardown, unlike cleanupTelnyxKeepFcm. It also clears the connected flag and
     * isConnecting, and does not re-save the FCM token.
     */
    private fun cleanupTelnyx() {
        runCatching { telnyxClient?.onDestroy() }
        telnyxClient = null
        callManager.setConnected(false)
        isConnecting = false
    }

    // ─── Telnyx Socket Event Observation ──────────────────────────────────────

    private fun observeConnection(client: TelnyxClient) {
        // Each call starts two child coroutines on the service scope, tied to this specific
        // client.
        scope.launch {
            launch { observeConnectionStatus(client) }
            launch {
                client.socketResponseFlow.collect { event ->
                    try {
                        val data = event.data
                        when (event.status) {
                            SocketStatus.MESSAGERECEIVED -> {
                                when (val resp = data?.result) {
                                    is InviteResponse -> {
                                        val callId = resp.callId
                                        val caller = resp.callerIdNumber ?: resp.callerIdName ?: "Unknown"

                                        // A real INVITE replaces any push-driven waiting state:
                                        // the watchdog is cancelled and the pending push caller is
                                        // cleared.
                                        timeoutWatchdogJob?.cancel()
                                        timeoutWatchdogJob = null
                                        pendingPushCallerNumber = null

                                        val calls = client.activeCalls
                                        // Falls back to client.call when the invite's callId is
                                        // not in activeCalls.
                                        val callObj = calls[callId] ?: client.call
                                        val activeCallId = callObj?.callId

                                        Log.d(TAG, "INCOMING CALL from $caller (callId=$callId, callObj=$activeCallId, activeCalls=${calls.keys})")
                                        callManager.handleIncomingFromService(callId, caller, callObj)
                                    }
                                    is ByeResponse -> {
                                        Log.d(TAG, "BYE received")
                                        callManager.handleCallEnded()
                                        val nm = getSystemService(NotificationManager::class.java)
                                        // Re-posts the keep-alive notification under id 1001 once
                                        // the call ends.
                                        nm?.notify(1001, createKeepAliveNotification())
                                    }
                                    else -> {
                                        // Other results are ignored
                                    }
                                }
                            }
                            SocketStatus.ERROR -> {
                                Log.e(TAG, "Socket ERROR: ${event.errorMessage}")
                                isConnecting = false
                                // Runs in its own coroutine, so the suspending token refresh does
                                // not block this collector.
                                scope.launch { handleSocketError() }
                            }
                            SocketStatus.DISCONNECT -> {
                                Log.w(TAG, "Disconnected — will reconnect")
                                callManager.setConnected(false)
                                isConnecting = false
                                scope.launch {
                                    // Waits 3000 ms, then reconnects with the saved credentials. A
                                    // blank saved user skips the reconnect.
                                    delay(3000)
                                    savedUser?.takeIf { it.isNotBlank() }
                                        ?.let { connectTelnyx(it, savedPass ?: "") }
                                }
                            }
                            else -> {}
                        }
                    } catch (e: Exception) {
                        Log.w(TAG, "Socket handler: ${e.message}")
                    }
                }
            }
        }
    }

    // ─── SSE Event Observation ────────────────────────────────────────────────

    fun observeCredentialsUpdated(events: Flow<SseEvent>) {
        scope.launch {
            events.collect { event ->
                when (event) {
                    is SseEvent.CredentialsUpdated -> {
                        Log.w(TAG, "\uD83D\uDD04 CREDENTIALS_UPDATED received: sipUser=${event.sipUser}, reason=${event.reason}")
                        // tryEmit never suspends; it returns false instead of waiting when the
                        // event cannot be delivered.
                        AppEventBus.events.tryEmit(CredentialsChanged)
                        handleCredentialsUpdated()
                    }
                    is SseEvent.ContactsUpdated -> {
                        Log.d(TAG, "\uD83D\uDD04 CONTACTS_UPDATED received from SSE")
                        AppEventBus.events.tryEmit(ContactsChanged)
                    }
                    is SseEvent.CallAnswered -> {
                        // Dismiss a still-ringing inbound call that another device picked up
                        if (callManager.callState.value.state == AppCallState.RINGING &&
                            callManager.callState.value.direction == CallDirection.INBOUND
                        ) {
                            Log.d(TAG, "\uD83C\uDFA7 Call answered on another device (CallAnswered SSE event). Dismissing UI.")
                            callManager.cleanupCall()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /** Reloads the SIP credentials and reconnects. */
    fun handleCredentialsUpdated() {
        loadCredentialsAndConnect()
    }

    // ─── Socket Error Recovery ────────────────────────────────────────────────

    private suspend fun handleSocketError() {
        val token = prefs.getAccessToken() ?: run {
            Log.e(TAG, "No access token — cannot recover")
            return
        }
        try {
            val newToken = ApiClient.refreshAccessToken(
                BuildConfig.SUPABASE_CALLING_URL, token
            )
            // A null refresh result neither saves a token nor reconnects.
            if (newToken != null) {
                prefs.saveAccessToken(newToken)
                savedUser?.takeIf { it.isNotEmpty() }?.let { user ->
                    connectTelnyx(user, savedPass ?: "")
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Recovery refresh failed: ${e.message}")
            // Only an exception whose message is exactly "AUTH_FAILED" reaches the UI; any other
            // failure is only logged.
            if (e.message == "AUTH_FAILED") callManager.onError("AUTH_FAILED")
        }
    }

    // ─── FCM Token refresh ────────────────────────────────────────────────────

    fun updateFcmToken(token: String) {
        scope.launch {
            prefs.saveFcmToken(token)
        }
        
        // With no live client, the new token is only persisted and gets picked up by the next
        // connectTelnyx.
        val client = telnyxClient ?: return
        Log.d(TAG, "FCM token refreshed: ${token.take(12)}… — re-registering with Telnyx")
        // Each `?: return` here leaves updateFcmToken without logging in when either saved
        // credential is null; the token save launched above still runs.
        client.credentialLogin(CredentialConfig(
            sipUser = savedUser ?: return,
            sipPassword = savedPass ?: return,
            sipCallerIDName = "Calling App",
            sipCallerIDNumber = savedUser ?: "",
            context = applicationContext,
            reconnectClient = true,
            notificationToken = token,
            logLevel = LogLevel.ALL,
            debug = true
        ))
    }

    // ─── Foreground / Notification ────────────────────────────────────────────

    private fun startForegroundCompat() {
        val group = callManager.connectionMode?.label ?: "Calling App"
        val notification = NotificationHelper.keepAliveNotification(this, group)
        // From Q on, the foreground type is passed explicitly as phone call; older versions take
        // no type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                NotificationHelper.NOTIF_ID_KEEPALIVE,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
            )
        } else {
            startForeground(NotificationHelper.NOTIF_ID_KEEPALIVE, notification)
        }
    }

    private fun createKeepAliveNotification(): Notification {
        return NotificationCompat
            .Builder(this, NotificationHelper.CHANNEL_CALLS)
            .setContentTitle("${callManager.connectionMode?.label ?: "Corporate"} Active")
            .setContentText("Ready to receive calls")
            .setSmallIcon(R.drawable.ic_phone_call)
            .setOngoing(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .build()
    }

}
