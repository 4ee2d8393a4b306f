/*
 * Keeps a TelnyxClient connection alive inside a foreground service and forwards its socket events
 * to CallManager. Intents decide the path through onStartCommand. ACTION_CONNECT connects with the
 * credentials it carries and caches them. ACTION_START raises the foreground notification and
 * reconnects with push metadata, using credentials from memory or from the DataStore cache.
 * ACTION_STOP and ACTION_DISABLE_PUSH clear credentials and stop the service. Each connect attempt
 * goes through connectTelnyx or connectTelnyxWithPush, which replace the client, restart a
 * 30-second health check and observe the new client's socket flow, and socket errors and
 * disconnects loop back into those same connect calls. Fields such as savedUser, savedPass,
 * isConnecting and the jobs are shared by coroutines on the Main and IO dispatchers, with
 * DataStore holding the persistent copy of credentials and tokens.
 */
package com.teldaren.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.datastore.preferences.core.edit
import com.teldaren.app.MainActivity
import unnamed.ForegroundNotifier
import unnamed.PrefKeys
import unnamed.AuthRepository
import unnamed.CallRepository
import unnamed.RecordingRepository
import com.teldaren.app.data.store.authTokenStore
import com.callnow.me.R
import com.google.firebase.messaging.FirebaseMessaging
import com.telnyx.webrtc.sdk.CredentialConfig
import com.telnyx.webrtc.sdk.TelnyxClient
import com.telnyx.webrtc.sdk.model.LogLevel
import com.telnyx.webrtc.sdk.model.Region
import com.telnyx.webrtc.sdk.model.SocketStatus
import com.telnyx.webrtc.sdk.verto.receive.ByeResponse
import com.telnyx.webrtc.sdk.verto.receive.InviteResponse
import com.telnyx.webrtc.sdk.model.TxServerConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Hilt performs field injection in the generated base class's onCreate, so the injected fields
 * below can be used only after super.onCreate() has run.
 */
@AndroidEntryPoint(Service::class)
class TelnyxCallService : Hilt_TelnyxCallService() {

    /**
     * Receives every new client and all incoming-call and call-ended events; its callState and
     * isConnected flows drive the reconnect decisions in this service.
     */
    @Inject lateinit var callManager: CallManager
    @Inject lateinit var authRepository: AuthRepository
    @Inject lateinit var callRepository: CallRepository
    /**
     * Provides credentialEvents(), the stream that triggers handleCredentialsUpdated through
     * CredentialsUpdateCollector.
     */
    @Inject lateinit var sseRepository: RecordingRepository

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others. Unqualified
     * launches run on Main, and onDestroy cancels the whole scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Volatile internal var isRunInBackground = false

    private var telnyxClient: TelnyxClient? = null
    /**
     * Set when a connect attempt begins. In this class it is cleared when the connect throws and
     * on socket ERROR or DISCONNECT. While it is true, connectTelnyx, connectTelnyxWithPush and
     * the health check skip their own attempts.
     */
    internal var isConnecting = false
    private var healthCheckJob: Job? = null
    private var observeJob: Job? = null
    /**
     * Armed by startTimeoutWatchdog for a push-started call and cancelled as soon as an INVITE
     * arrives on the socket.
     */
    internal var timeoutWatchdogJob: Job? = null
    /**
     * Caller number from the push that started the connection; cleared when the matching INVITE is
     * handled.
     */
    internal var pendingPushCallerNumber: String? = null

    /**
     * In-memory copy of the last credentials used. An empty savedUser tells ACTION_START to take
     * the cold path and read DataStore. The stop paths and a cleared access token reset both
     * fields to empty.
     */
    internal var savedUser = ""
    internal var savedPass = ""
    /**
     * Passed into every CredentialConfig; filled from the DataStore cache or from
     * FirebaseMessaging by ACTION_CONNECT and the cold ACTION_START path.
     */
    private var savedFcmToken = ""
    /**
     * Mirrors PrefKeys.clientStateTokenKey; it is updated wherever that key is written or removed.
     */
    private var savedClientStateToken = ""

    // Guards against concurrent credential-refresh handling
    @Volatile private var credentialRefreshInProgress = false

    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Returns early when a lock is already held, so repeated ACTION_START or ACTION_CONNECT
     * intents do not create a second lock. The timeout is 24 × 60 × 60 × 1000 = 86,400,000 ms, so
     * the system releases the lock after a day even if releaseWakeLock never runs. Any failure is
     * swallowed and leaves wakeLock unchanged.
     */
    private fun acquireWakeLock() {
        if (wakeLock?.isHeld == true) return
        try {
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = pm.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "CallNow::TelnyxService"
            ).apply { acquire(24 * 60 * 60 * 1000L) }
            Log.d("TelnyxService", "WakeLock acquired")
        } catch (_: Exception) {}
    }

    /**
     * Releases only a held lock and always drops the reference, so a later acquireWakeLock builds
     * a fresh one.
     */
    private fun releaseWakeLock() {
        try { if (wakeLock?.isHeld == true) wakeLock?.release() } catch (_: Exception) {}
        wakeLock = null
    }

    /**
     * Called in onCreate before any notification is built, because both builders post to
     * CHANNEL_ID. IMPORTANCE_MIN with no sound and no badge keeps the ongoing keep-alive
     * notification unobtrusive.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            CHANNEL_ID, "CallNow Phone", NotificationManager.IMPORTANCE_MIN
        ).apply {
            description = "Keeps phone online"
            setSound(null, null)
            setShowBadge(false)
        }
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }

    /**
     * Produces the ongoing notification used to enter the foreground. It is also re-posted under
     * id 1001 after a BYE. FOREGROUND_SERVICE_IMMEDIATE asks the system to show it without the
     * usual foreground-service display delay.
     */
    internal fun createKeepAliveNotification(): Notification {
        val intent = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        return NotificationCompat.Builder(this, CHANNEL_ID).apply {
            setSmallIcon(R.drawable.ic_notify)
            setOngoing(true)
            setSilent(true)
            setPriority(NotificationCompat.PRIORITY_MIN)
            setContentIntent(intent)
            setForegroundServiceBehavior(
                NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE
            )
        }.build()
    }

    private fun createCallNotification(callerNumber: String): Notification {
        val intent = PendingIntent.getActivity(
            this, 0,
            Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return NotificationCompat.Builder(this, CHANNEL_ID).apply {
            setContentTitle("Incoming Call")
            setContentText(callerNumber)
            setSmallIcon(R.drawable.ic_notify)
            setOngoing(true)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setCategory(NotificationCompat.CATEGORY_CALL)
            setFullScreenIntent(intent, true)
            setContentIntent(intent)
        }.build()
    }

    /**
     * Sets up three long-lived tasks: the DataStore watcher, the call-state observer and the
     * credentials-event observer.
     */
    override fun onCreate() {
        super.onCreate()
        scope.launch(Dispatchers.IO) {
            // Runs for the life of the service, and every DataStore change refreshes
            // isRunInBackground. A missing or empty access token means logout: the credentials are
            // cleared, the client is disconnected and the service stops itself.
            authTokenStore(applicationContext).data
                .map { prefs -> prefs[PrefKeys.accessTokenKey] to (prefs[PrefKeys.runInBackgroundKey] ?: false) }
                .collect { (token, runInBackground) ->
                    isRunInBackground = runInBackground
                    if (token.isNullOrEmpty()) {
                        Log.d("TelnyxService", "Access token cleared  stopping Telnyx service")
                        savedUser = ""
                        savedPass = ""
                        disconnectTelnyx()
                        stopForeground(STOP_FOREGROUND_REMOVE)
                        stopSelf()
                    }
                }
        }
        // Pre-load clientStateToken from DataStore
        scope.launch(Dispatchers.IO) {
            // Takes only the first DataStore snapshot; later changes reach savedClientStateToken
            // through the paths that write the key.
            val prefs = authTokenStore(applicationContext).data.first()
            savedClientStateToken = prefs[PrefKeys.clientStateTokenKey] ?: ""
        }
        // The channel must exist before the observers below can lead to notifications being
        // posted.
        createNotificationChannel()
        observeCallStateForFgsType()
        observeCredentialsUpdated()
    }

    /**
     * Watches the call state to switch the foreground service type.
     */
    private fun observeCallStateForFgsType() {
        // Collects on Main for the life of the scope; the collector object receives the service so
        // it can act on it.
        scope.launch {
            callManager.callState.collect(FgsTypeCollector(this@TelnyxCallService))
        }
    }


    /**
     * Subscribes to SSE credentials-updated events.
     */
    private fun observeCredentialsUpdated() {
        // A thrown flow exception is logged, and this method does not resubscribe afterwards.
        scope.launch(Dispatchers.IO) {
            try {
                sseRepository.credentialEvents().collect(CredentialsUpdateCollector(this@TelnyxCallService))
            } catch (e: Exception) {
                Log.e("TelnyxService", "observeCredentialsUpdated error: ${e.message}")
            }
        }
    }

    /**
     * Re-fetches credentials from the backend and reconnects once any active call ends.
     */
    internal fun handleCredentialsUpdated() {
        // The flag is @Volatile because SSE events arrive on an IO coroutine while the refresh
        // itself runs on Main.
        if (credentialRefreshInProgress) {
            Log.d("TelnyxService", "handleCredentialsUpdated: already in progress, skipping")
            return
        }
        credentialRefreshInProgress = true
        scope.launch {
            try {
                // When the fetch fails, the coroutine waits 5 s, clears the guard so the recursive
                // call can pass it, and calls this method again, repeating until a fetch succeeds.
                val credsResult = callRepository.getSipCredentials()
                val creds = credsResult.getOrNull()
                if (creds == null) {
                    Log.e("TelnyxService", "handleCredentialsUpdated: getSipCredentials failed — retrying in 5s")
                    kotlinx.coroutines.delay(5_000)
                    credentialRefreshInProgress = false
                    handleCredentialsUpdated()
                    return@launch
                }
                val newUser = creds.login
                val newPass = creds.password
                val newToken = creds.clientStateToken ?: ""
                // Credentials and token are persisted before any reconnect, so a cold ACTION_START
                // that happens in the meantime already reads the new values.
                savedClientStateToken = newToken
                authTokenStore(applicationContext).edit { prefs ->
                    prefs[PrefKeys.sipUserCachedKey] = newUser
                    prefs[PrefKeys.sipPassCachedKey] = newPass
                    prefs[PrefKeys.clientStateTokenKey] = newToken
                }
                callManager.updateClientStateToken(newToken)

                // Wait if a call is active
                if (callManager.callState.value.state != AppCallState.IDLE) {
                    Log.w("TelnyxService", "handleCredentialsUpdated: active call detected — deferring reconnect until IDLE")
                    callManager.callState.first { it.state == AppCallState.IDLE }
                    Log.d("TelnyxService", "handleCredentialsUpdated: call ended — reconnecting now")
                }

                Log.d("TelnyxService", "handleCredentialsUpdated: reconnecting with new credentials user=$newUser")
                // connectTelnyx returns immediately when isConnecting is set, so this reconnect is
                // skipped if another attempt is in flight.
                connectTelnyx(newUser, newPass)
            } catch (e: Exception) {
                Log.e("TelnyxService", "handleCredentialsUpdated exception: ${e.message}")
            } finally {
                credentialRefreshInProgress = false
            }
        }
    }

    /**
     * Builds a brand-new client for every attempt. The old observers and the old client are shut
     * down first, the health check is restarted, and the connect is issued with no push metadata.
     */
    internal fun connectTelnyx(user: String, pass: String) {
        // Later callers are dropped while an attempt is in flight; they are not queued.
        if (isConnecting) return
        isConnecting = true
        savedUser = user
        savedPass = pass
        Log.d("TelnyxService", "Connecting Telnyx in service: $user")
        // Restarted on every attempt, so the first check comes 30 s after the latest connect.
        startHealthCheck()
        try {
            // Cancelling the old collectors before disconnecting the old client keeps that
            // client's DISCONNECT event from scheduling yet another reconnect.
            observeJob?.cancel()
            try { telnyxClient?.disconnect() } catch (_: Exception) {}
            val client = TelnyxClient(this)
            telnyxClient = client
            // CallManager gets the new instance before connect, so events from the new socket find
            // it already installed.
            callManager.setTelnyxClient(client)
            // Apart from the log level, this config matches the one in connectTelnyxWithPush.
            val config = CredentialConfig(
                user, pass, user, "", savedFcmToken, null, null,
                LogLevel.NONE, null, true, false, 60000L, Region.AUTO, true, true
            )
            // The third argument is the push metadata; null here, in contrast to
            // connectTelnyxWithPush.
            client.connect(TxServerConfiguration(), config, null, true)
            observeConnection(client, user, pass)
        } catch (e: Exception) {
            Log.e("TelnyxService", "connectTelnyx failed: ${e.message}", e)
            isConnecting = false
        }
    }

    /**
     * Stores the credentials and caller number before any guard, so they are retained even when
     * this attempt is skipped.
     */
    internal fun connectTelnyxWithPush(user: String, pass: String, pushMetadata: String?, callerNumber: String? = null) {
        savedUser = user
        savedPass = pass
        if (callerNumber != null) {
            pendingPushCallerNumber = callerNumber
            Log.d("TelnyxService", "[Push] pendingPushCallerNumber set: $callerNumber")
        }
        // Without metadata there is nothing push-specific to send, so the plain connect path
        // handles it.
        if (pushMetadata.isNullOrEmpty()) {
            connectTelnyx(user, pass)
            return
        }
        // Checked only after the delegation above, because connectTelnyx applies the same guard
        // itself.
        if (isConnecting) return
        isConnecting = true
        Log.d("TelnyxService", "Connecting Telnyx WITH push metadata")
        startHealthCheck()
        try {
            observeJob?.cancel()
            try { telnyxClient?.disconnect() } catch (_: Exception) {}
            val client = TelnyxClient(this)
            telnyxClient = client
            callManager.setTelnyxClient(client)
            val config = CredentialConfig(
                user, pass, user, "", savedFcmToken, null, null,
                LogLevel.ALL, null, true, false, 60000L, Region.AUTO, true, true
            )
            Log.d("TelnyxService", "Connecting WITH push metadata, fcmToken=${savedFcmToken.take(10)}...")
            // Same connect sequence as connectTelnyx, but the push metadata is passed to the
            // client.
            client.connect(TxServerConfiguration(), config, pushMetadata, true)
            observeConnection(client, user, pass)
        } catch (e: Exception) {
            Log.e("TelnyxService", "connectTelnyxWithPush failed: ${e.message}")
            isConnecting = false
        }
    }

    /**
     * Both collectors are children of observeJob, so a single cancel in the next connect stops
     * both.
     */
    private fun observeConnection(client: TelnyxClient, user: String, pass: String) {
        observeJob = scope.launch {
            launch { observeConnectionStatus(client) }
            launch { observeSocketResponses(client) }
        }
    }

    /** What the SDK's socket reports: an INVITE rings, a BYE ends the call, errors reconnect. */
    private suspend fun observeSocketResponses(client: TelnyxClient) {
        // Each event is handled inside its own try, so one failing event is logged and collection
        // of later events continues.
        client.socketResponseFlow.collect { event ->
            try {
                val data = event.data
                when (event.status) {
                    SocketStatus.MESSAGERECEIVED -> {
                        when (val resp = data?.result) {
                            is InviteResponse -> {
                                val callId = resp.callId
                                // Prefers the caller number, then the name, then "Unknown".
                                val caller = resp.callerIdNumber ?: resp.callerIdName ?: "Unknown"

                                // The awaited INVITE has arrived, so the missed-call watchdog and
                                // the pending push number are no longer needed.
                                timeoutWatchdogJob?.cancel()
                                timeoutWatchdogJob = null
                                pendingPushCallerNumber = null

                                val calls = client.activeCalls
                                // Looks up the call by the INVITE's id and falls back to the
                                // client's current call when activeCalls has no entry for it.
                                val callObj = calls[callId] ?: client.call
                                val activeCallId = callObj?.callId

                                Log.d(TAG, "INCOMING CALL from $caller (callId=$callId, callObj=$activeCallId, activeCalls=${calls.keys})")
                                callManager.handleIncomingFromService(callId, caller, callObj)
                            }
                            is ByeResponse -> {
                                Log.d(TAG, "BYE received")
                                callManager.handleCallEnded()
                                val nm = getSystemService(NotificationManager::class.java)
                                // Id 1001 equals NOTIFICATION_ID, so this replaces the foreground
                                // notification with the keep-alive version.
                                nm?.notify(1001, createKeepAliveNotification())
                            }
                            else -> {
                                // Other results are ignored
                            }
                        }
                    }
                    SocketStatus.ERROR -> {
                        Log.e(TAG, "Socket ERROR: ${event.errorMessage}")
                        // The reset lets the reconnect that follows pass the connect guards.
                        isConnecting = false
                        // Runs in its own coroutine, so the suspending credentials refresh does
                        // not block this collector.
                        scope.launch { reconnectAfterError() }
                    }
                    SocketStatus.DISCONNECT -> {
                        Log.w(TAG, "Disconnected — will reconnect")
                        callManager.setConnected(false)
                        // Clearing the flag first lets the delayed reconnect below, or the health
                        // check, start a new attempt.
                        isConnecting = false
                        scope.launch {
                            // The 3 s pause comes before reconnecting with whatever credentials
                            // are saved at that moment; a blank user means a stop path has run, so
                            // nothing reconnects.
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

    /**
     * Drops the client reference and marks CallManager disconnected. It is used by every stop
     * path, by the access-token watcher and by onDestroy.
     */
    private fun disconnectTelnyx() {
        try { telnyxClient?.disconnect() } catch (_: Exception) {}
        telnyxClient = null
        callManager.setConnected(false)
    }

    /**
     * Runs asynchronously, so the keys may still be present when the caller continues to
     * disconnect and stop. The in-memory token is cleared only after the DataStore edit succeeds.
     */
    private fun clearCachedCredentials() {
        scope.launch(Dispatchers.IO) {
            try {
                authTokenStore(applicationContext).edit { prefs ->
                    prefs.remove(PrefKeys.sipUserCachedKey)
                    prefs.remove(PrefKeys.sipPassCachedKey)
                    prefs.remove(PrefKeys.clientStateTokenKey)
                }
                savedClientStateToken = ""
                Log.d("TelnyxService", "Cached SIP credentials and clientStateToken cleared")
            } catch (e: Exception) {
                Log.w("TelnyxService", "clearCachedCredentials error: ${e.message}")
            }
        }
    }

    /**
     * Fetches the current Firebase token and registers it through authRepository; an empty token
     * is skipped and failures are only logged.
     */
    internal fun registerFcmTokenFromService() {
        scope.launch {
            try {
                val token = FirebaseMessaging.getInstance().token.await()
                if (token.isNullOrEmpty()) return@launch
                authRepository.registerFcmToken(token)
                Log.d("TelnyxService", "FCM token registered from service")
            } catch (e: Exception) {
                Log.w("TelnyxService", "FCM register failed: ${e.message}")
            }
        }
    }

    /**
     * Example: "sip:5551234@host" becomes "5551234", a value starting with "gencred" is passed
     * through unchanged, and any other value gives a null display number.
     */
    internal fun showMissedCallFallback(callerNumber: String) {
        // Plain number for SIP URIs, raw value for generated credentials
        val displayNumber = when {
            callerNumber.startsWith("sip:") -> callerNumber.removePrefix("sip:").substringBefore("@")
            callerNumber.startsWith("gencred") -> callerNumber
            else -> null
        }
        scope.launch { showMissedCallNotification(callerNumber, displayNumber) }
    }

    // Every 30s: if disconnected, refresh SIP credentials and reconnect
    private fun startHealthCheck() {
        // Cancelling the previous loop ensures only one health check runs at a time.
        healthCheckJob?.cancel()
        healthCheckJob = scope.launch {
            while (true) {
                delay(30_000)
                // Acts only when CallManager reports disconnected, a user is saved (so not after a
                // stop path), and no attempt is in flight.
                if (!callManager.isConnected.value && savedUser.isNotBlank() && !isConnecting) {
                    Log.w("TelnyxService", "Health check: disconnected — refreshing SIP credentials and reconnecting")
                    val credsResult = callRepository.getSipCredentials()
                    credsResult.onSuccess { creds ->
                        val newUser = creds.login
                        val newPass = creds.password
                        // Fresh credentials are cached for cold starts. If the backend returns
                        // blank values, the saved pair is used instead.
                        if (newUser.isNotBlank() && newPass.isNotBlank()) {
                            authTokenStore(applicationContext).edit { prefs ->
                                prefs[PrefKeys.sipUserCachedKey] = newUser
                                prefs[PrefKeys.sipPassCachedKey] = newPass
                            }
                            connectTelnyx(newUser, newPass)
                        } else {
                            connectTelnyx(savedUser, savedPass)
                        }
                    }.onFailure { e ->
                        Log.e("TelnyxService", "Health check SIP credentials refresh failed: ${e.message}")
                        // A failed fetch still retries with the last known credentials.
                        connectTelnyx(savedUser, savedPass)
                    }
                }
            }
        }
    }

    /**
     * Each call replaces any earlier watchdog; the default waits 20,000 ms for an INVITE.
     */
    internal fun startTimeoutWatchdog(callerNumber: String, timeoutMs: Long = 20_000L) {
        timeoutWatchdogJob?.cancel()
        timeoutWatchdogJob = scope.launch { watchForInvite(timeoutMs, callerNumber) }
    }

    /**
     * The service is only ever started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Dispatches on the intent action and returns the restart policy; unknown or null actions fall
     * through to the return.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            // The disable request goes through the current client, if any, before any teardown.
            ACTION_DISABLE_PUSH -> {
                Log.d("TelnyxService", "ACTION_DISABLE_PUSH — telling Telnyx to stop pushing to this device")
                try { telnyxClient?.disablePushNotification() }
                catch (e: Exception) { Log.e("TelnyxService", "disablePushNotification failed: ${e.message}") }

                // Give the disable request a moment before clearing credentials and tearing down.
                scope.launch {
                    kotlinx.coroutines.delay(500)
                    savedUser = ""
                    savedPass = ""
                    clearCachedCredentials()
                    disconnectTelnyx()
                    releaseWakeLock()
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf()
                }
            }
            // Same teardown as ACTION_DISABLE_PUSH, but immediate and without telling the client
            // to stop pushes.
            ACTION_STOP -> {
                savedUser = ""
                savedPass = ""
                clearCachedCredentials()
                disconnectTelnyx()
                releaseWakeLock()
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }

            // Entered for a push-triggered start; foreground status and the wake lock come before
            // any network work.
            ACTION_START -> {
                val callerNumber   = intent?.getStringExtra(EXTRA_CALLER_NUMBER) ?: "Unknown"
                val pushMetadata   = intent?.getStringExtra(EXTRA_PUSH_METADATA)

                // On API 34 and above the foreground start goes through ForegroundNotifier; older
                // versions call startForeground directly.
                if (Build.VERSION.SDK_INT >= 34) {
                    ForegroundNotifier.start(this, createKeepAliveNotification())
                } else {
                    @Suppress("DEPRECATION")
                    startForeground(NOTIFICATION_ID, createKeepAliveNotification())
                }
                acquireWakeLock()

                // A non-empty savedUser means this instance already connected once. An empty one
                // means the process was restarted, so credentials must come from DataStore.
                if (savedUser.isNotEmpty()) {
                    // Service warm: reconnect with push metadata.
                    if (!callManager.isConnected.value && !isConnecting) {
                        // While connected or connecting, the existing session is kept and only the
                        // watchdog below is armed.
                        Log.d("TelnyxService", "ACTION_START: reconnecting (service alive) with push metadata")
                        connectTelnyxWithPush(savedUser, savedPass, pushMetadata, callerNumber)
                    }
                    // Arm the missed-call watchdog.
                    startTimeoutWatchdog(callerNumber)
                } else {
                    // Service started without in-memory credentials: read the cached
                    // credentials from DataStore directly and connect.
                    Log.d("TelnyxService", "ACTION_START: savedUser empty (app killed), reading DataStore")
                    // DataStore and the Firebase token lookup run on IO; all connect calls switch
                    // back to Main.
                    scope.launch(Dispatchers.IO) {
                        val prefs = authTokenStore(applicationContext).data.first()
                        val cachedUser = prefs[PrefKeys.sipUserCachedKey] ?: ""
                        val cachedPass = prefs[PrefKeys.sipPassCachedKey] ?: ""
                        // A var, so a freshly fetched token can replace an empty cached one.
                        var cachedFcmToken = prefs[PrefKeys.fcmTokenCachedKey] ?: ""

                        // No cached SIP user means the user is logged out: ignore the push.
                        if (cachedUser.isBlank()) {
                            Log.w("TelnyxService", "ACTION_START: no cached SIP credentials — user not logged in, ignoring push")
                            // The service was already made foreground above, so it still has to be
                            // stopped explicitly.
                            withContext(Dispatchers.Main) {
                                stopServiceAfterStart()
                            }
                            return@launch
                        }

                        // Fetch and cache the FCM token if none is cached
                        if (cachedFcmToken.isEmpty()) {
                            // A fetched token is cached for the next cold start. On failure the
                            // token stays empty and the connection is still attempted.
                            try {
                                cachedFcmToken = com.google.firebase.messaging.FirebaseMessaging.getInstance().token.await()
                                authTokenStore(applicationContext).edit { store ->
                                    store[PrefKeys.fcmTokenCachedKey] = cachedFcmToken
                                }
                            } catch (e: Exception) {
                                Log.e("TelnyxService", "Failed fallback FCM fetch: ${e.message}")
                            }
                        }

                        // Restores the in-memory state that the warm path relies on, so later
                        // pushes take the warm branch.
                        savedUser = cachedUser
                        savedPass = cachedPass
                        savedFcmToken = cachedFcmToken
                        // Pre-load clientStateToken from DataStore, as the warm path has it in memory.
                        val cachedClientState = prefs[PrefKeys.clientStateTokenKey] ?: ""
                        if (cachedClientState.isNotEmpty()) {
                            savedClientStateToken = cachedClientState
                            callManager.updateClientStateToken(cachedClientState)
                        }

                        withContext(Dispatchers.Main) {
                            // A null metadata extra is passed as an empty string.
                            restoreCredentialsWithPush(cachedUser, cachedPass, pushMetadata.orEmpty(), callerNumber)
                        }
                    }
                }
            }

            // Entered with explicit credentials. If either extra is blank, nothing happens, not
            // even a foreground start.
            ACTION_CONNECT -> {
                val user = intent?.getStringExtra(EXTRA_SIP_USER) ?: ""
                val pass = intent?.getStringExtra(EXTRA_SIP_PASS) ?: ""
                if (user.isNotBlank() && pass.isNotBlank()) {
                    // This block loads the push token and then connects. A failed credentials
                    // fetch only logs.
                    scope.launch(Dispatchers.IO) {
                        // The cached push token is preferred; Firebase is asked only when none is
                        // cached.
                        val prefs = authTokenStore(applicationContext).data.first()
                        var cachedToken = prefs[PrefKeys.fcmTokenCachedKey] ?: ""

                        if (cachedToken.isEmpty()) {
                            try {
                                cachedToken = com.google.firebase.messaging.FirebaseMessaging.getInstance().token.await()
                            } catch (e: Exception) {
                                Log.e("TelnyxService", "Failed to get FCM token: ${e.message}")
                            }
                        }
                        // Set before the connect below, so CredentialConfig carries the push
                        // token.
                        savedFcmToken = cachedToken

                        withContext(Dispatchers.Main) {
                            if (!callManager.isConnected.value && !isConnecting || savedUser != user || telnyxClient == null) {
                                connectTelnyx(user, pass)
                            } else {
                                Log.d("TelnyxService", "ACTION_CONNECT: Already connected/connecting as $user, skipping reconnect to avoid dropping session.")
                            }
                        }

                        // Persist credentials so the cold-start path (savedUser is empty,
                        // reads DataStore) has everything it needs to auth with Telnyx.
                        authTokenStore(applicationContext).edit { store ->
                            store[PrefKeys.sipUserCachedKey] = user
                            store[PrefKeys.sipPassCachedKey] = pass
                            store[PrefKeys.fcmTokenCachedKey] = cachedToken
                        }

                        // Fetch clientStateToken in background
                        val credsResult = callRepository.getSipCredentials()
                        // This fetch only adds the client-state token; its failure is logged and
                        // does not affect the connection.
                        val creds = credsResult.getOrNull()

                        if (creds != null) {
                            val token = creds.clientStateToken ?: ""
                            if (token.isNotEmpty()) {
                                savedClientStateToken = token
                                callManager.updateClientStateToken(token)
                                authTokenStore(applicationContext).edit { store ->
                                    store[PrefKeys.clientStateTokenKey] = token
                                }
                                Log.d("TelnyxService", "ACTION_CONNECT: clientStateToken fetched and persisted")
                            } else {
                                Log.w("TelnyxService", "ACTION_CONNECT: getSipCredentials returned empty clientStateToken")
                            }
                        } else {
                            Log.w("TelnyxService", "ACTION_CONNECT: getSipCredentials failed (non-blocking): ${credsResult.exceptionOrNull()?.message}")
                        }
                    }
                    // Runs right after the coroutine is launched, so the service is in the
                    // foreground before the IO work and connect finish.
                    if (Build.VERSION.SDK_INT >= 34) {
                        ForegroundNotifier.start(this, createKeepAliveNotification())
                    } else {
                        @Suppress("DEPRECATION")
                        startForeground(NOTIFICATION_ID, createKeepAliveNotification())
                    }
                    acquireWakeLock()
                }
            }
        }
        // Sticky only while the run-in-background preference is on, so the system restarts the
        // service after killing it only in that mode.
        return if (isRunInBackground) {
            START_STICKY
        } else {
            START_NOT_STICKY
        }
    }

    /**
     * With run-in-background off, swiping the task away tears the service down. With it on, a
     * dropped session is reconnected using the saved credentials.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        scope.launch {
            if (!isRunInBackground) {
                Log.d("TelnyxService", "Task removed and run_in_background is false. Stopping service.")
                disconnectTelnyx()
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            } else {
                Log.d("TelnyxService", "Task removed — service continues (run_in_background is true)")
                // Reconnect only if not already connected
                if (savedUser.isNotBlank() && !callManager.isConnected.value) {
                    connectTelnyx(savedUser, savedPass)
                }
            }
        }
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Disconnect and wake-lock release happen synchronously before the scope is cancelled, which
     * also stops the health check and all collectors.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("TelnyxService", "Service destroyed")
        disconnectTelnyx()
        releaseWakeLock()
        scope.cancel()
    }

    /**
     * Intent action and extra keys read by onStartCommand. NOTIFICATION_ID matches the id
     * re-posted after a BYE.
     */
    companion object {
        private const val TAG = "TelnyxService"
        const val ACTION_CONNECT = "ACTION_CONNECT"
        const val ACTION_DISABLE_PUSH = "ACTION_DISABLE_PUSH"
        const val ACTION_START = "ACTION_START"
        const val ACTION_STOP = "ACTION_STOP"
        const val CHANNEL_ID = "calling_channel"
        const val EXTRA_CALLER_NUMBER = "caller_number"
        const val EXTRA_PUSH_METADATA = "push_metadata"
        const val EXTRA_SIP_PASS = "sip_pass"
        const val EXTRA_SIP_USER = "sip_user"
        const val NOTIFICATION_ID = 1001

        /**
         * startService can throw on newer Android versions when the app is in the background; that
         * failure is logged and the service is not started.
         */
        fun disablePushAndStop(context: Context) {
            val intent = Intent(context, TelnyxCallService::class.java)
            intent.action = ACTION_DISABLE_PUSH
            try {
                context.startService(intent)
            } catch (e: Exception) {
                Log.e("TelnyxService", "disablePushAndStop start failed: ${e.message}")
            }
        }
    }
}
