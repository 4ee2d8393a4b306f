/*
 * Coordinates one phone call at a time by turning push notifications, SDK invites, outgoing dial
 * requests and server-sent events into changes of a single ActiveCallInfo state flow. From that
 * state it drives the ringtone, ringback, audio mode, notifications, timers and wake locks.
 * Incoming calls go from IDLE to RINGING, and outbound calls go from PRE_CALLING to CONNECTING to
 * RINGING; both reach ACTIVE and then ENDED. On ENDED, cleanupCall stops every tone, timeout and
 * lock and schedules a reset to a blank ActiveCallInfo two seconds later. activeCallUUID and
 * activeCallObj hold the SDK side of the current call, and lastEndedCallId with lastCallEndTime
 * suppresses an invite re-fired for a call that just ended.
 */
package com.teldaren.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.media.ToneGenerator
import android.os.Build
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.widget.Toast
import androidx.core.app.NotificationCompat
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.teldaren.app.ui.dialer.IncomingCallActivity
import com.callnow.me.R
import com.telnyx.webrtc.sdk.Call
import com.telnyx.webrtc.sdk.TelnyxClient
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BalanceExhausted
import unnamed.BalanceWarning
import unnamed.CallRepository
import unnamed.CallRingingState
import unnamed.RecordingRepository
import unnamed.SseEvent
import unnamed.normalizePhoneNumber

/**
 * A Hilt singleton, so every screen and service that injects it shares one call state. Nothing in
 * this class cancels scope itself; only the individual jobs stored in fields are cancelled.
 */
@Singleton
class CallManager @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val callRepository: CallRepository,
    internal val audioLevelMonitor: AudioLevelMonitor,
    private val sseRepository: RecordingRepository
) {
    /**
     * SupervisorJob keeps one failing child, such as a failed caller lookup, from cancelling the
     * other coroutines. Dispatchers.Main runs launched blocks on the main thread unless they
     * switch to IO.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Internal so helper types in this package can write it. A fresh ActiveCallInfo() is the value
     * every cancel, failure and post-call reset writes back.
     */
    internal val _callState = MutableStateFlow(ActiveCallInfo())
    val callState: StateFlow<ActiveCallInfo> = _callState.asStateFlow()

    /**
     * Written only through setConnected; makeCall refuses to dial while it is false.
     */
    private val _isConnected = MutableStateFlow(false)
    val isConnected: StateFlow<Boolean> = _isConnected.asStateFlow()

    /** Event: cảnh báo sắp hết balance (message) */
    private val _balanceWarning = MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 5)
    /**
     * replay = 1 lets a collector that subscribes late still get the latest warning, and the extra
     * capacity of 5 lets tryEmit succeed without suspending while collectors lag behind.
     */
    val balanceWarning: SharedFlow<String> = _balanceWarning.asSharedFlow()

    /** Event: balance về 0, auto-hangup */
    private val _balanceExhausted = MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 5)
    /**
     * Same buffering as balanceWarning; the message is emitted just before the automatic hangup.
     */
    val balanceExhausted: SharedFlow<String> = _balanceExhausted.asSharedFlow()

    // MARK: - Private
    private var telnyxClient: TelnyxClient? = null
    // @Volatile: token có thể được đọc/ghi từ nhiều thread
    @Volatile var savedClientStateToken: String = ""
    /**
     * The SDK id of the current call; endCall, tryAccept and handleSseEvent prefer it over
     * _callState.callId, and only cleanupCall clears it.
     */
    private var activeCallUUID: UUID? = null
    /**
     * Stays null on the push path until the SDK invite arrives; tryAccept refuses to answer while
     * it is null.
     */
    private var activeCallObj: Call? = null
    /**
     * Set in cleanupCall; together with lastEndedCallId it forms the 5-second window that drops a
     * re-fired invite for a call that just ended.
     */
    private var lastCallEndTime: Long = 0L
    private var lastEndedCallId: UUID? = null
    /**
     * Time of the last makeCall attempt that passed the 2-second guard.
     */
    private var lastMakeCallTime: Long = 0L
    /**
     * Each job field holds at most one running job; every start method cancels the stored job
     * before launching a new one, so timers never stack.
     */
    private var connectingTimeoutJob: Job? = null
    private var outboundRingingTimeoutJob: Job? = null
    private var callStateJob: Job? = null
    private var cleanupResetJob: Job? = null
    /**
     * Checked through isActive so that repeated starts share one SSE stream.
     */
    private var globalSseJob: Job? = null
    private var balanceCountdownJob: Job? = null

    // MARK: - Proximity Sensor
    private var proximityWakeLock: PowerManager.WakeLock? = null

    // MARK: - Audio
    private val audioManager: AudioManager? by lazy {
        // Lazy with a safe cast, so it is null if the service is unavailable; every use goes
        // through ?. and then silently does nothing.
        context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    }
    /**
     * Stored so resetAudio can abandon exactly the request that setupCallAudio made.
     */
    private var audioFocusRequest: AudioFocusRequest? = null

    // MARK: - Local Ringback Tone
    private var ringbackTone: ToneGenerator? = null

    // MARK: - Ringtone (incoming)
    private var ringtonePlayer: MediaPlayer? = null
    /**
     * Kept so stopRingtone can cancel the waveform, which otherwise repeats until cancelled.
     */
    private var vibrator: Vibrator? = null
    /**
     * The one-second duration ticker; startTimer and stopTimer are its only writers.
     */
    private var timerJob: Job? = null
    
    // Emergency numbers blacklist
    private val emergencyNumbers = setOf(
        "911", "112", "999", "000", "110", "119", "100"
    )

    /**
     * Both collectors live as long as the scope, which is effectively the singleton's lifetime.
     */
    init {
        // Theo dõi thay đổi state của cuộc gọi
        scope.launch {
            // distinctUntilChanged reacts only to changes of the state enum, so the per-second
            // duration copies from startTimer do not re-run the proximity logic.
            _callState.map { it.state }.distinctUntilChanged().collect {
                updateProximitySensor()
            }
        }
        // The SSE stream is open while a call rings, connects or is active (balance and ringing events).
        scope.launch { CallManagerStateMapFlow(_callState).collect(CallManagerStateCollector(this@CallManager)) }
    }

    // MARK: - Incoming from FCM

    fun handleIncomingCall(callerNumber: String, callId: String) {
        // A callId that is not a UUID yields null here and later gets a random UUID, which can
        // never match lastEndedCallId.
        val parsedUuid = try { UUID.fromString(callId) } catch (_: Throwable) { null }

        // Debounce theo cùng 1 callId vừa end
        if (parsedUuid != null && parsedUuid == lastEndedCallId) {
            // Example: a call ended at t; the same id at t+3000 ms is dropped, while at t+6000 ms
            // it is handled as a new call.
            if (System.currentTimeMillis() - lastCallEndTime < 5_000) {
                Log.d("CallManager", "Incoming call from FCM debounced — same callId re-fired")
                return
            }
        }

        // callId không phải UUID hợp lệ → dùng UUID ngẫu nhiên
        val activeUUID = parsedUuid ?: UUID.randomUUID()

        // Huỷ reset đang chờ nếu đang ở ENDED
        if (_callState.value.state == AppCallState.ENDED) {
            // ENDED means the 2-second reset from cleanupCall is still pending; cancelling it
            // keeps that reset from wiping the ringing state written next.
            Log.d("CallManager", "New FCM call during ENDED state — canceling pending reset")
            cleanupResetJob?.cancel()
        } else if (_callState.value.state != AppCallState.IDLE) {
            // Any other non-idle state (pre-calling, connecting, ringing, active) means a call is
            // in progress, so the push is ignored and nothing rings.
            Log.d("CallManager", "Incoming call from FCM skipped — already ringing/active")
            return
        }

        Log.d("CallManager", "Incoming call from FCM: $callerNumber")

        // Blocked number check chỉ cho số không bắt đầu bằng "+" và khác "Unknown"
        val isSipUrl = callerNumber.startsWith("+") || callerNumber == "Unknown"
        // Only callers that do not start with "+" and are not "Unknown" go through the block list.
        // The lookup suspends, so for them ringing starts only after the repository answers.
        if (!isSipUrl) {
            scope.launch {
                val isBlocked = callRepository.isNumberBlocked(callerNumber)
                if (isBlocked) {
                    Log.i("CallManager", "Auto-rejecting blocked FCM caller: $callerNumber")
                    // A blocked push caller gets no state change, no ringtone and no notification.
                    return@launch
                }
                proceedWithFcmCall(activeUUID, callerNumber, callId)
            }
        } else {
            proceedWithFcmCall(activeUUID, callerNumber, callId)
        }
    }

    /**
     * Writes the ringing state for a push-announced call; there is no SDK object yet, and
     * handleIncomingFromService links one later.
     */
    private fun proceedWithFcmCall(activeUUID: UUID, callerNumber: String, callId: String) {
        // Replaces all previous fields. callControlId keeps the raw push id even when callId had
        // to be randomised.
        _callState.value = ActiveCallInfo(
            callId = activeUUID,
            callerNumber = callerNumber,
            callControlId = callId,
            direction = CallDirection.INBOUND,
            state = AppCallState.RINGING
        )
        // The ringtone starts before the notification is posted, so sound begins even if posting
        // fails inside its own try.
        startRingtone()
        showIncomingCallNotification(callerNumber)

        // Resolve caller name từ SIP nội bộ trước, sau đó PSTN
        val sipUsername = parseSipUsername(callerNumber)
        // Name lookups run in coroutines. A result is applied only while callId still equals
        // activeUUID, so a lookup that finishes after this call ended or was replaced is
        // discarded.
        if (sipUsername != null) {
            scope.launch {
                val sipResult = callRepository.fetchUser(sipUsername)
                sipResult.onSuccess { profile ->
                    if (_callState.value.callId == activeUUID) {
                        _callState.value = _callState.value.copy(
                            remoteName = profile.displayName,
                            remoteEmail = profile.contactEmail,
                            remoteAvatarUrl = profile.photoUrl
                        )
                        
                        // Load avatar bitmap into notification
                        val avatarBitmap = profile.photoUrl?.let { loadAvatarBitmap(it) }
                        // Posting again under the same notification id replaces the basic
                        // notification in place, now with a name and avatar.
                        showIncomingCallNotification(callerNumber, profile.displayName, avatarBitmap)
                    }
                }
            }
        } else {
            scope.launch {
                // For PSTN numbers only the cached contact list is consulted, with no network
                // profile fetch.
                val contact = callRepository.findCachedContact(callerNumber)
                if (contact != null && _callState.value.callId == activeUUID) {
                    _callState.value = _callState.value.copy(
                        remoteName = contact.name,
                        remoteEmail = contact.avatarUrl
                    )
                    showIncomingCallNotification(callerNumber, contact.name)
                }
            }
        }
    }

    // MARK: - Incoming from IncomingCallService

    fun handleIncomingFromService(callId: UUID, callerNumber: String, call: Call?) {
        Log.d("CallManager", "handleIncomingFromService: callId=$callId caller=$callerNumber state=${_callState.value.state} activeObj=${activeCallObj != null} lastEndedId=$lastEndedCallId")

        // 1. Nối call object của SDK với cuộc gọi FCM đang ring
        if (_callState.value.state == AppCallState.RINGING && activeCallObj == null) {
            // The push already put the app in RINGING without an SDK object, so this invite only
            // supplies that object and its observer. It changes no state and starts no second
            // ringtone.
            Log.d("CallManager", "SDK INVITE — linking call object (FCM already ringing), callObj=${call != null}")
            activeCallUUID = callId
            activeCallObj = call
            call?.let { observeCallState(it) }
            // Returns before the debounce and block checks, which the push path already applied.
            return
        }

        // 2. Debounce cho trường hợp cùng 1 cuộc gọi vừa Ended
        if (callId == lastEndedCallId) {
            // Same 5-second debounce as the push path, keyed on the SDK UUID.
            if (System.currentTimeMillis() - lastCallEndTime < 5_000) {
                Log.d("CallManager", "Incoming call debounced — same callId re-fired after end")
                return
            }
        }

        // Huỷ reset đang chờ nếu đang ở ENDED
        if (_callState.value.state == AppCallState.ENDED) {
            Log.d("CallManager", "New call during ENDED state — canceling pending reset")
            cleanupResetJob?.cancel()
        } else if (_callState.value.state != AppCallState.IDLE) {
            // A busy app ignores the new invite without ending it on the SDK side.
            return
        }

        // Blocked number check chỉ cho số không bắt đầu bằng "+" và khác "Unknown"
        val isSipUrl = callerNumber.startsWith("+") || callerNumber == "Unknown"
        if (!isSipUrl) {
            scope.launch {
                val isBlocked = callRepository.isNumberBlocked(callerNumber)
                if (isBlocked) {
                    Log.i("CallManager", "Auto-rejecting blocked caller: $callerNumber")
                    // Unlike the push path, a blocked SDK caller is actively ended through its
                    // Call object.
                    call?.endCall(callId)
                    return@launch
                }
                proceedWithIncomingCall(callId, callerNumber, call)
            }
        } else {
            proceedWithIncomingCall(callId, callerNumber, call)
        }
    }

    /**
     * Handles an SDK invite when no push arrived first, so the ringing state and the SDK object
     * are set together.
     */
    private fun proceedWithIncomingCall(activeCallId: UUID, callerNumber: String, incomingCall: Call?) {
        Log.d("CallManager", "Incoming call from SDK: $callerNumber")
        // The SDK object and id are stored before the state is published, so an accept or end
        // triggered by the new RINGING state finds them.
        activeCallUUID = activeCallId
        activeCallObj = incomingCall
        _callState.value = ActiveCallInfo(
            callId = activeCallId,
            callerNumber = callerNumber,
            callControlId = activeCallId.toString(),
            direction = CallDirection.INBOUND,
            state = AppCallState.RINGING
        )
        startRingtone()
        
        // Bắt đầu quan sát trạng thái Call
        incomingCall?.let { observeCallState(it) }

        showIncomingCallNotification(callerNumber)

        // Resolve caller name từ SIP nội bộ trước, sau đó PSTN
        val sipUsername = parseSipUsername(callerNumber)
        if (sipUsername != null) {
            scope.launch {
                val sipResult = callRepository.fetchUser(sipUsername)
                sipResult.onSuccess { profile ->
                    if (_callState.value.callId == activeCallId) {
                        _callState.value = _callState.value.copy(
                            remoteName = profile.displayName,
                            remoteEmail = profile.contactEmail,
                            remoteAvatarUrl = profile.photoUrl
                        )
                        Log.d("CallManager", "SIP lookup resolved: ${profile.displayName} <${profile.contactEmail}>")
                        
                        // Load avatar bitmap into notification
                        val avatarBitmap = profile.photoUrl?.let { loadAvatarBitmap(it) }
                        showIncomingCallNotification(callerNumber, profile.displayName, avatarBitmap)
                    }
                }
                // A failed profile lookup is only logged; the notification keeps showing the
                // number.
                sipResult.exceptionOrNull()?.let { e ->
                    Log.d("CallManager", "SIP lookup not found for $sipUsername: ${e.message}")
                }
            }
        } else {
            scope.launch {
                val contact = callRepository.findCachedContact(callerNumber)
                if (contact != null && _callState.value.callId == activeCallId) {
                    _callState.value = _callState.value.copy(
                        remoteName = contact.name,
                        remoteEmail = contact.avatarUrl
                    )
                    Log.d("CallManager", "PSTN lookup resolved: ${contact.name}")
                    showIncomingCallNotification(callerNumber, contact.name)
                }
            }
        }
    }

    /**
     * Extract username từ SIP URI caller number.
     * "sip:user-001@sip.telnyx.com" → "user-001"
     * "+10000000000"                 → null  (PSTN, không phải SIP user)
     * Username chỉ gồm chữ số, '-' và khoảng trắng → null
     */
    fun parseSipUsername(callerNumber: String): String? {
        // A "+" prefix marks a PSTN number, so the SIP lookup is skipped.
        if (callerNumber.startsWith("+")) return null
        // substringAfter returns the whole string when "sip:" is absent, so a bare "alice" becomes
        // "alice".
        val cleaned = callerNumber
            .substringAfter("sip:")
            .removeSuffix("@sip.telnyx.com")
            .trim()

        if (cleaned.isBlank()) return null
        val isOnlyDigitsAndDashes = cleaned.all { it.isDigit() || it == '-' || it == ' ' }
        return if (!isOnlyDigitsAndDashes) cleaned else null
    }

    // MARK: - Audio

    /**
     * Gọi TRƯỚC answer() cho incoming call.
     * Đặt MODE_IN_COMMUNICATION + xin audio focus trước khi accept().
     */
    private fun setupCallAudio() {
        // With no AudioManager, neither the mode nor audio focus changes.
        audioManager?.apply {
            mode = AudioManager.MODE_IN_COMMUNICATION
            isSpeakerphoneOn = false
            // Asks for transient focus with voice-communication attributes and accepts a delayed
            // grant. The empty listener means later focus changes are ignored.
            val req = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener { }
                .build()
            // Stored before the request so resetAudio can release it even if focus was only
            // granted later.
            audioFocusRequest = req
            requestAudioFocus(req)
        }
    }

    /**
     * Returns the audio mode, speaker and microphone to normal and drops the focus request;
     * cleanupCall runs this for every ended call.
     */
    private fun resetAudio() {
        audioManager?.apply {
            mode = AudioManager.MODE_NORMAL
            isSpeakerphoneOn = false
            isMicrophoneMute = false
            audioFocusRequest?.let { abandonAudioFocusRequest(it) }
            audioFocusRequest = null
        }
    }

    // MARK: - Incoming Call Notification (CallStyle — Android 12+)

    private fun showIncomingCallNotification(callerNumber: String, remoteName: String? = null, remoteAvatar: android.graphics.Bitmap? = null) {
        // The whole body is guarded, so a notification failure is only logged and never affects
        // the call state or the ringtone.
        try {
            val notifManager =
                context.getSystemService(NotificationManager::class.java) ?: return

            // Android keeps a channel's sound and vibration settings once created, so the muted
            // sound and disabled vibration below apply only when this id is first created. The
            // ringtone and vibration come from startRingtone instead.
            if (notifManager.getNotificationChannel("incoming_call_v2") == null) {
                notifManager.createNotificationChannel(
                    NotificationChannel(
                        "incoming_call_v2",
                        "Incoming Calls",
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        description = "Incoming call alerts"
                        setSound(null, null) // ringtone riêng, notification riêng
                        enableVibration(false)
                        lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    }
                )
            }

            // Intent mở IncomingCallActivity
            val openIntent = android.content.Intent(context, IncomingCallActivity::class.java).apply {
                // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TOP
                // reuses an existing IncomingCallActivity instead of stacking another one.
                flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or
                        android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("caller_number", callerNumber)
            }
            // The request code is taken from the current time, so each post gets its own content
            // PendingIntent.
            val openPending = android.app.PendingIntent.getActivity(
                context, System.currentTimeMillis().toInt(), openIntent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE
            )

            // Accept Intent -> Wake up Activity and auto-accept
            val acceptIntent = android.content.Intent(context, IncomingCallActivity::class.java).apply {
                putExtra("caller_number", callerNumber)
                putExtra("auto_answer", true)
                flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            // The fixed request code 301 plus FLAG_UPDATE_CURRENT means each post overwrites the
            // extras of the previous accept intent with the newest caller number.
            val acceptPending = android.app.PendingIntent.getActivity(
                context, 301, acceptIntent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE
            )

            // Decline Intent
            val declineIntent = android.content.Intent(context, CallActionReceiver::class.java).apply {
                // The action string that CallActionReceiver receives with the decline broadcast.
                action = "com.teldaren.app.ACTION_DECLINE"
            }
            // Request code 302, kept distinct from accept's 301 so the two PendingIntents never
            // replace each other.
            val declinePending = android.app.PendingIntent.getBroadcast(
                context, 302, declineIntent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE
            )

            // Tên hiển thị
            val displayName = remoteName?.takeIf { it.isNotBlank() }
                ?: normalizePhoneNumber(callerNumber).ifEmpty { "Unknown" }

            // The display name is a non-blank remoteName, otherwise the normalized number,
            // otherwise "Unknown". On Android 12 and later, CallStyle needs a Person and both the
            // decline and accept intents.
            val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12+ — CallStyle
                val person = android.app.Person.Builder()
                    .setName(displayName)
                    .setImportant(true)
                    .apply {
                        if (remoteAvatar != null) {
                            // The avatar is only attached when loadAvatarBitmap produced a bitmap,
                            // so the first post before the lookup shows no picture.
                            setIcon(android.graphics.drawable.Icon.createWithBitmap(remoteAvatar))
                        }
                    }
                    .build()

                // The full-screen intent can open the call screen over the lock screen; setOngoing
                // keeps the user from swiping the notification away while it rings.
                Notification.Builder(context, "incoming_call_v2")
                    .setSmallIcon(R.drawable.ic_notify)
                    .setContentIntent(openPending)
                    .setFullScreenIntent(openPending, true)
                    .setStyle(
                        Notification.CallStyle.forIncomingCall(
                            person,
                            declinePending,
                            acceptPending
                        )
                    )
                    .setOngoing(true)
                    .setCategory(Notification.CATEGORY_CALL)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .build()
            } else {
                // Android < 12 — NotificationCompat
                NotificationCompat.Builder(context, "incoming_call_v2")
                    .setSmallIcon(android.R.drawable.sym_call_incoming)
                    .setContentTitle("Incoming Call")
                    .setContentText(displayName)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentIntent(openPending)
                    .setOngoing(true)
                    .setFullScreenIntent(openPending, true)
                    .addAction(android.R.drawable.ic_menu_close_clear_cancel, "Decline", declinePending)
                    .addAction(android.R.drawable.ic_menu_call, "Answer", acceptPending)
                    .apply {
                        // On older versions the avatar becomes the large icon instead of the
                        // Person icon.
                        if (remoteAvatar != null) setLargeIcon(remoteAvatar)
                    }
                    .build()
            }

            // Every incoming post uses id 2001, so repeated posts replace one notification, and
            // answerCall and cleanupCall cancel it by this id.
            notifManager.notify(2001, notification)

            // Acquire partial WakeLock khi có notification cuộc gọi đến
            try {
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                // A new wake lock is created for each post and not stored. Its 60-second timeout
                // is what releases it, even after the call is answered or ends.
                val wl = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK,
                    "Voxa::Ring"
                )
                wl.acquire(60_000L) // tối đa 60s, tự release
            } catch (_: Exception) { }

            Log.d("CallManager", "Incoming call notification (CallStyle) posted for $displayName")
        } catch (e: Exception) {
            Log.w("CallManager", "Notification error: ${e.message}", e)
        }
    }

    // MARK: - Ringtone / Vibrate (incoming call)

    /** Phát chuông + rung điện thoại khi có incoming call */
    private fun startRingtone() {
        // Clears any previous player and vibration first, so a second incoming call does not stack
        // two ringtones.
        stopRingtone()
        try {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            vibrator?.let {
                // Repeat index 0 loops the whole pattern: no delay, 500 ms on, 500 ms off, until
                // cancel is called.
                val pattern = longArrayOf(0, 500, 500) // lặp lại: rung 500ms, nghỉ 500ms
                it.vibrate(VibrationEffect.createWaveform(pattern, 0))
            }
            // Stored before the player is built, so if prepare() fails the vibration keeps going
            // and stopRingtone can still cancel it.
            this.vibrator = vibrator

            // Dùng ringtone mặc định của hệ thống
            val player = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build()
                )
                setDataSource(
                    context,
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                )
                isLooping = true
                // prepare() loads the default ringtone synchronously; a missing or unreadable
                // ringtone throws here and is only logged.
                prepare()
                start()
            }
            ringtonePlayer = player
        } catch (e: Exception) {
            Log.w("CallManager", "Ringtone: ${e.message}")
        }
    }

    /** Dừng chuông + rung */
    private fun stopRingtone() {
        try {
            // stop() can throw if the player never started; the catch keeps that from skipping the
            // vibration cancel and the null resets.
            ringtonePlayer?.stop()
            ringtonePlayer?.release()
        } catch (_: Exception) {}
        ringtonePlayer = null
        try { vibrator?.cancel() } catch (_: Exception) {}
        vibrator = null
    }

    // MARK: - Timer

    /**
     * Đếm thời lượng cuộc gọi mỗi 1s, dừng khi state không còn ACTIVE.
     */
    internal fun startTimer() {
        // Stops any previous ticker, so only one coroutine ever increments the duration.
        stopTimer()
        timerJob = scope.launch {
            while (true) {
                // Waits before counting, so the first increment comes after a full second.
                // Example: 3.5 s of ACTIVE leaves durationSeconds at 3, then the next tick after
                // leaving ACTIVE ends the loop.
                delay(1000)
                if (_callState.value.state != AppCallState.ACTIVE) break
                // Copies the current value, so changes made between ticks, such as mute or
                // speaker, are kept.
                _callState.value = _callState.value.copy(
                    durationSeconds = _callState.value.durationSeconds + 1
                )
            }
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    // MARK: - Actions
    
    internal fun tryAccept(): Boolean {
        // Uses the SDK id if present, otherwise the state's id; with neither, there is nothing to
        // accept.
        val id = activeCallUUID ?: _callState.value.callId ?: return false
        // On the push path the SDK invite may not have arrived yet; returning false leaves the
        // state unchanged so the accept can be attempted again.
        if (activeCallObj == null) {
            Log.d("CallManager", "tryAccept: activeCallObj still null, waiting...")
            return false
        }
        val client = telnyxClient ?: run {
            Log.e("CallManager", "tryAccept: telnyxClient is null!")
            return false
        }
        return try {
            Log.d("CallManager", "tryAccept: accepting callId=$id client=${client.hashCode()}")
            // The SDK is passed the call id as the destination number as well.
            val returnedCall = client.acceptCall(
                callId = id,
                destinationNumber = id.toString(),
            )
            Log.d("CallManager", "tryAccept: acceptCall returned ${if (returnedCall != null) "call obj" else "NULL"}")
            // A returned Call replaces the stored object and gets a fresh observer;
            // observeCallState cancels the observer of the old object.
            if (returnedCall != null) {
                activeCallObj = returnedCall
                // Kích hoạt lắng nghe CallState cho cuộc gọi đến
                observeCallState(returnedCall)
            }
            // The state becomes ACTIVE whenever acceptCall does not throw, even if it returned
            // null, and the duration restarts from zero.
            _callState.value = _callState.value.copy(
                state = AppCallState.ACTIVE,
                durationSeconds = 0,
                isAnswered = true
            )
            startTimer()
            Log.d("CallManager", "Call answered: $id")
            true
        } catch (e: Exception) {
            Log.e("CallManager", "tryAccept failed: ${e.message}", e)
            false
        }
    }

    /**
     * Silences the ringtone and removes the ringing notification first, then prepares audio before
     * the accept itself.
     */
    fun answerCall() { stopRingtone()
        // Cancel notification chuông ngay khi bấm Accept
        try {
            val nm = context.getSystemService(NotificationManager::class.java)
            nm?.cancel(2001)
        } catch (_: Exception) {}

        // setupCallAudio() trước accept
        setupCallAudio()
        // The control id and number are read now, so the coroutine uses the values from the moment
        // the user tapped answer.
        val info = _callState.value
        val controlId = info.callControlId
        val callerNumber = info.callerNumber
        scope.launch {
            CallManagerAnswerCall(this@CallManager, controlId, callerNumber)()
        }
    }

    /**
     * Declining goes through endCall, so it also triggers the backend hangup and the full cleanup.
     */
    fun declineCall() {
        endCall()
    }

    /** Theo dõi Call: chất lượng (audio level) và state */
    private fun observeCallState(call: Call) {
        // Only one Call is observed at a time; the previous observer job is cancelled before the
        // new one starts.
        callStateJob?.cancel()
        
        // Feeds each quality report's inbound level into the monitor; assigning the callback
        // replaces any earlier one on this Call.
        call.onCallQualityChange = { metrics ->
            audioLevelMonitor.onRemoteAudioLevel(metrics.inboundAudioLevel)
        }
        callStateJob = scope.launch {
            CallManagerObserveCallState(call, this@CallManager)()
        }
    }
    
    /** Cập nhật metadata name/email/avatar của remote */
    fun updateRemoteMetadata(name: String?, email: String?, avatarUrl: String?) {
        // Ignored when IDLE, so late metadata cannot fill an empty state; null arguments clear the
        // matching fields.
        if (_callState.value.state == AppCallState.IDLE) return
        _callState.value = _callState.value.copy(
            remoteName = name,
            remoteEmail = email,
            remoteAvatarUrl = avatarUrl
        )
    }
    
    /** Tải avatar (crop tròn, 256px) cho notification cuộc gọi đến */
    private suspend fun loadAvatarBitmap(url: String): android.graphics.Bitmap? {
        // Runs on IO and builds a new ImageLoader for each call. Any failure returns null, and the
        // notification is then shown without an avatar.
        return kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            try {
                val loader = ImageLoader(context)
                val request = ImageRequest.Builder(context)
                    .data(url)
                    .transformations(CircleCropTransformation())
                    .size(256)
                    .build()
                // Only a BitmapDrawable yields a bitmap; any other drawable type also gives null.
                val drawable = loader.execute(request).drawable
                (drawable as? BitmapDrawable)?.bitmap
            } catch (e: Exception) {
                android.util.Log.w("CallManager", "Failed to load avatar bitmap from $url: ${e.message}")
                null
            }
        }
    }

    fun endCall() {
        val currentState = _callState.value
        // Prefers the SDK id, falling back to the id in the state.
        val uuid = activeCallUUID ?: currentState.callId
        
        // Force hangup phía backend khi có callerNumber
        if (currentState.callerNumber.isNotEmpty()) {
            // The backend hangup is fire-and-forget on IO; the local cleanup below does not wait
            // for it.
            val lc = currentState.callControlId
            val who = currentState.callerNumber
            scope.launch(Dispatchers.IO) {
                try {
                    callRepository.forceHangup(lc, who)
                } catch (e: Exception) {
                    Log.e("CallManager", "forceHangup", e)
                }
            }
        }

        if (uuid != null) {
            try {
                // Ends the SDK leg if there is one; an exception here is swallowed so cleanup
                // still runs.
                activeCallObj?.endCall(uuid)
            } catch (_: Exception) {}
        }
        // Runs even when there was no SDK call, for example during pre-calling or a push-only
        // ring.
        cleanupCall()
    }

    fun setConnected(connected: Boolean) {
        _isConnected.value = connected
    }

    /**
     * After 15 s the call is ended only if it is still CONNECTING; handleRemoteRinging and
     * cleanupCall stop this job earlier.
     */
    private fun startConnectingTimeout() {
        connectingTimeoutJob?.cancel()
        connectingTimeoutJob = scope.launch {
            Log.d("CallManager", "Connecting timeout started (15s)")
            kotlinx.coroutines.delay(15_000)
            if (_callState.value.state == AppCallState.CONNECTING) {
                Log.w("CallManager", "Connection timeout reached - ending call")
                endCall()
            }
        }
    }

    /**
     * The null check makes repeated stops cheap and keeps the log to one line per real stop.
     */
    internal fun stopConnectingTimeout() {
        if (connectingTimeoutJob != null) {
            Log.d("CallManager", "Connecting timeout stopped")
            connectingTimeoutJob?.cancel()
            connectingTimeoutJob = null
        }
    }

    /**
     * Khởi động SSE stream (bỏ qua nếu đang chạy).
     */
    internal fun startGlobalSseCollection() {
        // A finished or cancelled job is not active, so the stream can be restarted after
        // stopGlobalSseCollection or an error.
        if (globalSseJob?.isActive == true) return

        Log.d("CallManager", "startGlobalSseCollection: connecting to SSE")
        globalSseJob = scope.launch {
            sseRepository.events().collect { event ->
                handleSseEvent(event)
            }
        }
    }

    /**
     * Dừng SSE collection.
     */
    internal fun stopGlobalSseCollection() {
        // Stopping the stream also stops the balance countdown, since no further balance events
        // can correct it.
        globalSseJob?.cancel()
        globalSseJob = null
        
        // Cancel balance countdown
        stopBalanceCountdown()
        Log.d("CallManager", "stopGlobalSseCollection: SSE disconnected")
    }

    internal fun handleSseEvent(event: SseEvent) {
        val current = _callState.value
        // The SDK UUID string takes precedence over callControlId, so while it is set, "v3:"
        // events pass through the flexible match below on every event.
        val currentId = activeCallUUID?.toString() ?: current.callControlId
        
        // Bỏ qua SSE event của cuộc gọi khác
        val eventId = when (event) {
            is BalanceWarning   -> event.callControlId
            is BalanceExhausted -> event.callControlId
            else -> ""
        }
        // Ringing, contacts and answered events carry no control id, so eventId stays blank and
        // they bypass this filter. Example: currentId is a UUID and eventId is "v3:abc", so the
        // event is accepted and stored; currentId "v3:x" with eventId "v3:y" is skipped.
        if (eventId.isNotBlank() && eventId != currentId) {
            // ID hiện tại không phải "v3:" còn event mang ID "v3:" → coi là khớp
            val isFlexibleMatch = currentId != null &&
                                 !currentId.startsWith("v3:") &&
                                 eventId.startsWith("v3:")

            if (isFlexibleMatch) {
                // updateCallControlId applies only while a call is in progress, and `current`
                // below is still the snapshot taken before this update.
                Log.d("CallManager", "Flexible match: UUID $currentId matched with V3 ID $eventId")
                // Correct the ID for future matches
                updateCallControlId(eventId)
            } else {
                Log.d("CallManager", "Skipping SSE event ${event::class.simpleName}: ID mismatch ($eventId != $currentId)")
                return
            }
        }

        when (event) {
            is BalanceWarning -> {
                // The message goes to collectors, a short beep plays in the call audio, and the
                // remaining seconds go into the state for the UI.
                Log.w("CallManager", "SSE balance_warning for $currentId: ${event.secondsLeft}s left")
                emitBalanceWarning(event.message)
                playWarningBeep()
                
                // Update balance remaining seconds in state
                val newState = current.copy(
                    balanceRemainingSeconds = event.secondsLeft
                )
                // Built from the snapshot read on entry; the countdown started next takes over
                // from this value.
                _callState.value = newState

                // Start 1s countdown timer
                startBalanceCountdown()
            }

            is BalanceExhausted -> {
                Log.e("CallManager", "SSE balance_exhausted for $currentId — force hangup")
                // Ordered inside a coroutine: the error tone, a one-second wait while it plays,
                // the event for the UI, then the hangup, so collectors learn the reason before the
                // state turns ENDED.
                scope.launch {
                    playErrorTone()
                    kotlinx.coroutines.delay(1000)
                    emitBalanceExhausted(event.message)
                    endCall()
                }
            }

            // SSE ringing event
            is CallRingingState -> {
                // Only affects an outbound call that is still CONNECTING; for other calls the
                // event does nothing.
                handleRemoteRinging() // Tự check direction & state bên trong
            }

            is SseEvent.ContactsUpdated -> unnamed.AppEventBus.events.tryEmit(unnamed.ContactsChanged)

            // Another device answered the call still ringing here: the ringing ends.
            is SseEvent.CallAnswered -> if (current.state == AppCallState.RINGING && current.direction == CallDirection.INBOUND) cleanupCall()

            else -> Unit // Ignore other events
        }
    }

    // MARK: - Balance Countdown (1s tick)

    /**
     * Bắt đầu countdown 1s tick.
     * Tự dừng khi balance về 0 hoặc null.
     */
    private fun startBalanceCountdown() {
        // Restarting cancels the previous countdown, so a second warning resets the value instead
        // of doubling the rate of decrement.
        balanceCountdownJob?.cancel()
        balanceCountdownJob = scope.launch {
            while (true) {
                delay(1000)
                val current = _callState.value
                // Stops when the field is null, which also covers a state that was reset after the
                // call.
                val balance = current.balanceRemainingSeconds ?: break
                // Example: secondsLeft 30 reaches 0 after 30 ticks, and the 31st tick reads 0 and
                // ends the loop without going negative.
                if (balance <= 0) break
                
                _callState.value = current.copy(
                    balanceRemainingSeconds = balance - 1
                )
            }
        }
    }

    /** Dừng countdown timer — gọi từ stopGlobalSseCollection() */
    private fun stopBalanceCountdown() {
        balanceCountdownJob?.cancel()
        balanceCountdownJob = null
    }

    // MARK: - Token Management
    
    /** Cập nhật clientState token */
    fun updateClientStateToken(token: String) {
        // Volatile so a write from a network thread is seen by makeCall, which reads the token on
        // the main dispatcher.
        savedClientStateToken = token
        Log.d("CallManager", "updateClientStateToken: token updated (len=${token.length})")
    }

    /** 
     * Cập nhật callControlId (vd. ID dạng v3:...) để match đúng SSE events.
     */
    fun updateCallControlId(id: String) {
        val current = _callState.value
        // Ignored in IDLE and ENDED, so a late id never leaks into the blank state that follows a
        // call.
        if (current.state != AppCallState.IDLE && current.state != AppCallState.ENDED) {
            Log.d("CallManager", "updateCallControlId: updating ${current.callControlId} -> $id")
            _callState.value = current.copy(callControlId = id)
        }
    }

    /** Dừng local ringback tone */
    internal fun stopRingback() {
        try {
            // The null check makes stopping idempotent; cleanupCall calls this for every call,
            // including inbound ones that never had ringback.
            if (ringbackTone != null) {
                Log.d("CallManager", "Stopping local ringback tone")
                ringbackTone?.stopTone()
                ringbackTone?.release()
                ringbackTone = null
            }
        } catch (e: Exception) {
            Log.w("CallManager", "Failed to stop ringback: ${e.message}")
        }
    }

    // MARK: - Outbound Call

    fun showPreCalling(callerNumber: String, remoteName: String? = null, remoteAvatarUrl: String? = null) {
        // Cancels a pending post-call reset, so the previous call's two-second timer cannot erase
        // this pre-call screen. The state is replaced whole, with no call id.
        cleanupResetJob?.cancel()
        cleanupResetJob = null
        _callState.value = ActiveCallInfo(
            callerNumber = callerNumber,
            direction = CallDirection.OUTBOUND,
            state = AppCallState.PRE_CALLING,
            isPacActive = false,
            remoteName = remoteName,
            remoteAvatarUrl = remoteAvatarUrl
        )
    }

    fun cancelPreCalling() {
        // A countdown that isPacActive marks as running cannot be dismissed here; only
        // updatePacProgress can end it.
        if (_callState.value.state == AppCallState.PRE_CALLING && !_callState.value.isPacActive) {
            _callState.value = ActiveCallInfo()
        }
    }

    fun updatePacProgress(
        isActive: Boolean,
        remaining: Int,
        calleeName: String,
        calleeNumber: String,
        avatarUrl: String? = null,
        email: String? = null
    ) {
        val current = _callState.value
        // isActive true forces PRE_CALLING; false while PRE_CALLING drops to IDLE; false in any
        // other state leaves the state unchanged. The remote fields are overwritten in every case,
        // including null email and avatar.
        val newState = if (isActive) {
            AppCallState.PRE_CALLING
        } else if (current.state == AppCallState.PRE_CALLING) {
            AppCallState.IDLE
        } else {
            current.state
        }
        _callState.value = current.copy(
            callerNumber = calleeNumber,
            state = newState,
            isPacActive = isActive,
            pacRemainingSeconds = remaining,
            remoteName = calleeName,
            remoteEmail = email,
            remoteAvatarUrl = avatarUrl
        )
    }

    fun makeCall(
        callerName: String,
        localNumber: String,
        destination: String,
        remoteName: String? = null,
        remoteEmail: String? = null,
        remoteAvatarUrl: String? = null
    ) {
        // Checks run in order: debounce, balance, emergency number, connection. The first one that
        // fails resets the state and stops.
        scope.launch {
            val currentTime = System.currentTimeMillis()
            // Example: an attempt at t=10000 followed by one at t=11500 gives 1500 < 2000, so the
            // second is dropped.
            if (currentTime - lastMakeCallTime < 2000) {
                Log.w("CallManager", "makeCall debounced — too fast (${currentTime - lastMakeCallTime}ms since last call)")
                return@launch
            }
            // Recorded before the remaining checks, so an attempt rejected for balance or
            // connection still opens a 2-second window.
            lastMakeCallTime = currentTime

            // Cancel pending reset từ cuộc gọi trước
            cleanupResetJob?.cancel()
            cleanupResetJob = null

            // Số không bắt đầu bằng "+" → kiểm tra balance trước
            if (!destination.startsWith("+")) {
                // Only destinations without "+" are checked against the SIP balance; a failure
                // shows its message as a toast.
                val balanceCheck = callRepository.checkSipBalance()
                val balanceError = balanceCheck.exceptionOrNull()
                if (balanceError != null) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, balanceError.message, Toast.LENGTH_SHORT).show()
                    }
                    _callState.value = ActiveCallInfo()
                    return@launch
                }
            }

            // URI sip: / gencred bỏ qua kiểm tra số khẩn cấp
            val isRegularNumber = !destination.startsWith("sip:") && !destination.startsWith("gencred", true)
            if (isRegularNumber) {
                // Strips everything but digits before the lookup, so "9 1 1" becomes "911" and is
                // blocked. "sip:" and "gencred" destinations skip this check.
                val digits = destination.replace(Regex("[^0-9]"), "")
                if (emergencyNumbers.contains(digits) || emergencyNumbers.contains(destination)) {
                    Log.w("CallManager", "Emergency call blocked: $destination")
                    _callState.value = ActiveCallInfo()
                    return@launch
                }
            }

            val client = getTelnyxClient()
            // Dialing needs both an SDK client and the connected flag from setConnected.
            if (client == null || !_isConnected.value) {
                Log.e("CallManager", "Cannot call — not connected")
                withContext(Dispatchers.Main) {
                    _callState.value = ActiveCallInfo()
                }
                return@launch
            }

            // Stops any leftover duration ticker before the new call's state is written.
            stopTimer()

            // For outbound calls, callerNumber holds the destination and localNumber holds the
            // local number.
            _callState.value = ActiveCallInfo(
                callerNumber = destination,
                localNumber = localNumber,
                direction = CallDirection.OUTBOUND,
                state = AppCallState.CONNECTING,
                remoteName = remoteName,
                remoteEmail = remoteEmail,
                remoteAvatarUrl = remoteAvatarUrl
            )

            // Start 15s connection timeout
            startConnectingTimeout()

            try {
                // Chuẩn bị audio session trước khi gọi
                setupCallAudio()
                // When no client-state token was saved, a timestamp-based placeholder is sent
                // instead.
                val clientState = savedClientStateToken.ifEmpty {
                    Log.w("CallManager", "makeCall: clientStateToken is EMPTY — call may be rejected by backend")
                    "voxa-${System.currentTimeMillis()}"
                }
                val call = client.newInvite(
                    callerName = if (callerName.isEmpty()) "Voxa" else callerName,
                    callerNumber = localNumber,
                    destinationNumber = destination,
                    clientState = clientState
                )
                // The SDK object and id are stored before the observer starts, so the timeouts and
                // endCall can reach this call.
                activeCallObj = call
                activeCallUUID = call.callId

                // Lưu ID cuộc gọi và lắng nghe cuộc gọi
                _callState.value = _callState.value.copy(
                    callId = call.callId,
                    callControlId = call.callId?.toString()
                )
                observeCallState(call)
                Log.d("CallManager", "makeCall callerName: $callerName, localNumber: $localNumber, destination: $destination")
                // Success returns here; only a thrown exception reaches the ENDED display below.
                return@launch
            } catch (e: Exception) {
                Log.e("CallManager", "makeCall failed: ${e.message}", e)
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                }
            }
            // A failed dial shows ENDED for 1.5 s and then resets, without going through
            // cleanupCall.
            _callState.value = _callState.value.copy(
                state = AppCallState.ENDED
            )
            delay(1500)
            _callState.value = ActiveCallInfo()
        }
    }

    // MARK: - Outbound Ringing Timeout

    /** Set timeout chờ đổ chuông 45 giây */
    internal fun startOutboundRingingTimeout() {
        // After 45 s an outbound call that is still RINGING is ended; cleanupCall cancels this job
        // on any earlier end.
        outboundRingingTimeoutJob?.cancel()
        outboundRingingTimeoutJob = scope.launch {
            Log.d("CallManager", "Outbound ringing timeout started (45s)")
            kotlinx.coroutines.delay(45_000)
            if (_callState.value.state == AppCallState.RINGING) {
                Log.w("CallManager", "Outbound call ringing timeout reached - ending call")
                endCall()
            }
        }
    }

    internal fun stopOutboundRingingTimeout() {
        if (outboundRingingTimeoutJob != null) {
            Log.d("CallManager", "Outbound ringing timeout stopped")
            outboundRingingTimeoutJob?.cancel()
            outboundRingingTimeoutJob = null
        }
    }

    // MARK: - Ringback / Ringing
    internal fun startRingback() {
        try {
            // Only one generator exists at a time, so repeated ringing signals do not layer tones.
            // TONE_SUP_RINGTONE repeats until stopTone, at volume 80 of 100 on the voice-call
            // stream.
            if (ringbackTone == null) {
                Log.d("CallManager", "Starting local ringback tone")
                ringbackTone = ToneGenerator(AudioManager.STREAM_VOICE_CALL, 80).also {
                    it.startTone(ToneGenerator.TONE_SUP_RINGTONE)
                }
            }
        } catch (e: Exception) {
            Log.w("CallManager", "Failed to start ringback: ${e.message}")
        }
    }

    fun handleRemoteRinging() {
        val current = _callState.value
        // Only an outbound call still CONNECTING moves to RINGING, so a repeated ringing event is
        // a no-op. The connecting timeout then gives way to the 45-second ringing timeout.
        if (current.direction == CallDirection.OUTBOUND && current.state == AppCallState.CONNECTING) {
            Log.d("CallManager", "handleRemoteRinging: transitioning to RINGING via SSE")
            _callState.value = current.copy(state = AppCallState.RINGING)
            stopConnectingTimeout()
            startRingback()
            startOutboundRingingTimeout()
        }
    }

    // MARK: - Controls

    fun toggleMute() {
        // onMuteUnmutePressed takes no target value, while the system microphone mute is set
        // directly to the new state value.
        val newMuted = !_callState.value.muted
        _callState.value = _callState.value.copy(muted = newMuted)
        try { activeCallObj?.onMuteUnmutePressed() } catch (_: Exception) {}
        audioManager?.isMicrophoneMute = newMuted
    }

    fun toggleSpeaker() {
        val newOn = !_callState.value.speakerOn
        _callState.value = _callState.value.copy(speakerOn = newOn)
        // Same pattern as mute: the SDK toggles its own speaker, and AudioManager gets the new
        // absolute value.
        try { activeCallObj?.onLoudSpeakerPressed() } catch (_: Exception) {}
        audioManager?.isSpeakerphoneOn = newOn
        // Turning the speaker on releases the proximity lock, and turning it off during an active
        // call reacquires it.
        updateProximitySensor()
    }

    fun sendDtmf(digit: String) {
        // DTMF needs the SDK id; without it, or on an SDK error, the digit is silently dropped.
        activeCallUUID?.let { uuid ->
            try { activeCallObj?.dtmf(uuid, digit) } catch (_: Exception) {}
        }
    }

    /** Toggle hold/unhold */
    fun toggleHold(): Boolean {
        // Returns true whenever no exception is thrown, including when activeCallObj is null and
        // the safe call does nothing.
        val uuid = activeCallUUID ?: run {
            Log.w("CallManager", "toggleHold: không có activeCallUUID — bỏ qua")
            return false
        }
        return try {
            activeCallObj?.onHoldUnholdPressed(uuid)
            true
        } catch (e: Exception) {
            Log.e("CallManager", "toggleHold: lỗi khi gọi onHoldUnholdPressed", e)
            false
        }
    }

    // MARK: - Proximity Sensor

    internal fun updateProximitySensor() {
        try {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return
            // The proximity lock is created once, and only on devices that support it; otherwise
            // it stays null and the branches below do nothing.
            if (proximityWakeLock == null && powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
                proximityWakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "Voxa::Proximity")
            }
            
            val isCallActive = _callState.value.state == AppCallState.ACTIVE
            val isSpeaker = _callState.value.speakerOn
            
            // Chỉ kích hoạt khi đang đàm thoại và không bật loa ngoài
            if (isCallActive && !isSpeaker) {
                // isHeld == false excludes a null lock, and checking it first avoids acquiring a
                // lock that is already held.
                if (proximityWakeLock?.isHeld == false) {
                    proximityWakeLock?.acquire()
                    Log.d("CallManager", "Proximity WakeLock acquired")
                }
            } else {
                // The lock is released in every state other than ACTIVE without speaker, including
                // ENDED.
                if (proximityWakeLock?.isHeld == true) {
                    proximityWakeLock?.release()
                    Log.d("CallManager", "Proximity WakeLock released")
                }
            }
        } catch (e: Exception) {
            Log.w("CallManager", "Proximity sensor error: ${e.message}")
        }
    }

    // MARK: - SDK Events

    fun handleCallEnded() {
        // An SDK-reported end skips the backend hangup and the SDK endCall that endCall performs.
        cleanupCall()
    }

    internal fun cleanupCall() {
        // Cancels the observer first, so the ending call's SDK states cannot write into the state
        // during cleanup.
        callStateJob?.cancel()
        callStateJob = null
        stopRingback()
        stopOutboundRingingTimeout()
        stopConnectingTimeout()
        // The id is saved before activeCallUUID is cleared, which gives the 5-second debounce its
        // key.
        lastEndedCallId = activeCallUUID
        activeCallObj = null
        activeCallUUID = null
        lastCallEndTime = System.currentTimeMillis()
        audioLevelMonitor.stop()
        stopTimer()
        stopRingtone()
        resetAudio()

        // Clear notification cuộc gọi đến
        try {
            val nm = context.getSystemService(NotificationManager::class.java)
            // Removes the ringing notification for calls that ended without being answered.
            nm?.cancel(2001)
        } catch (_: Exception) {}

        // Show ended UI, then reset to IDLE
        _callState.value = _callState.value.copy(
            state = AppCallState.ENDED,
            isPacActive = false,
            pacRemainingSeconds = 0
        )
        // Releases the proximity lock right away, since state is no longer ACTIVE.
        updateProximitySensor()
        cleanupResetJob?.cancel()
        // Stored so a new incoming call, showPreCalling or makeCall can cancel the reset before it
        // fires.
        cleanupResetJob = scope.launch {
            delay(2000)
            _callState.value = ActiveCallInfo()
        }
    }

    /** Client Telnyx */
    fun setTelnyxClient(telnyxClient: TelnyxClient?) {
        // Must be set before tryAccept or makeCall, which fail while it is null.
        this.telnyxClient = telnyxClient
    }

    fun getTelnyxClient(): TelnyxClient? = telnyxClient

    /** Khởi động TelnyxCallService (foreground) để kết nối SIP */
    fun startService(user: String, pass: String) {
        // Passes the SIP credentials to the foreground service as intent extras; any start failure
        // is only logged.
        try {
            val intent = Intent(context, TelnyxCallService::class.java).apply {
                action = "ACTION_CONNECT"
                putExtra("sip_user", user)
                putExtra("sip_pass", pass)
            }
            context.startForegroundService(intent)
            Log.d("CallManager", "TelnyxCallService started")
        } catch (e: Exception) {
            Log.e("CallManager", "Start service failed: ${e.message}")
        }
    }

    /** Pause/resume audio level monitoring theo visibility. */
    fun onVisibilityChanged(visible: Boolean) {
        // Forwards visibility to the monitor, which uses it to pause and resume audio-level
        // monitoring.
        audioLevelMonitor.onVisibilityChanged(visible)
    }

    // Expose audio monitoring flows
    val localAudioLevel get() = audioLevelMonitor.localLevel
    /**
     * Both getters read through to the monitor on every access instead of caching its flows.
     */
    val remoteAudioLevel get() = audioLevelMonitor.remoteLevel

    /**
     * Emit balance warning event.
     */
    fun emitBalanceWarning(message: String) {
        Log.d("CallManager", "emitBalanceWarning: $message")
        // With no collector the message still fills the replay slot; the boolean returned by
        // tryEmit is ignored.
        _balanceWarning.tryEmit(message)
    }

    /**
     * Emit balance exhausted event.
     */
    fun emitBalanceExhausted(message: String) {
        Log.d("CallManager", "emitBalanceExhausted: $message")
        _balanceExhausted.tryEmit(message)
    }

    /** Tone beep khi cảnh báo sắp hết balance */
    private fun playWarningBeep() {
        try {
            // Each beep gets its own generator, released by a coroutine after one second, so
            // overlapping warnings never share or prematurely free one.
            val tone = ToneGenerator(AudioManager.STREAM_VOICE_CALL, 50)
            tone.startTone(ToneGenerator.TONE_PROP_BEEP)
            scope.launch {
                delay(1000)
                tone.release()
            }
        } catch (e: Exception) {
            Log.e("CallManager", "playWarningBeep failed", e)
        }
    }

    /** Error tone khi hết tiền — khác với warning beep */
    private fun playErrorTone() {
        try {
            val tone = ToneGenerator(AudioManager.STREAM_VOICE_CALL, 50)
            // The 1000 ms tone length matches both the release delay here and the one-second wait
            // before the hangup in handleSseEvent.
            tone.startTone(ToneGenerator.TONE_SUP_ERROR, 1000)
            scope.launch {
                delay(1000)
                tone.release()
            }
        } catch (e: Exception) {
            Log.e("CallManager", "playErrorTone failed", e)
        }
    }
}
