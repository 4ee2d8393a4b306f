/*
 * Turns incoming Firebase data messages into started call services, posted notifications and
 * in-app events, and caches refreshed push tokens. onMessageReceived drops every push while no
 * session token is stored. It sends a native call push to handleTelnyxNativePush and otherwise
 * dispatches on the "type" field. Call pushes end by starting TelnyxCallService in the foreground
 * with ACTION_START and caller extras, while message and missed-call pushes build and post their
 * own notifications. Several handlers take a timed wake lock and create their channel right before
 * notifying, so no separate setup call is needed.
 */
package com.teldaren.app.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.datastore.preferences.core.edit
import com.teldaren.app.ui.dialer.IncomingCallActivity
import com.callnow.me.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AuthRepository
import unnamed.CallRepository
import unnamed.IncomingMessageEvent
import unnamed.MessageEventBus
import unnamed.PrefKeys
import unnamed.PreferenceStore
import unnamed.dataStore
import unnamed.formatPhoneNumber

@AndroidEntryPoint(FirebaseMessagingService::class)
class FCMService : Hilt_FCMService() {

    @Inject lateinit var authRepository: AuthRepository
    @Inject lateinit var tokenManager: PreferenceStore
    /**
     * Used only by handleMissedCall, to clear incoming-call state before the missed-call
     * notification is shown.
     */
    @Inject lateinit var callManager: CallManager
    /**
     * Resolves missed-call names, from cached contacts for phone numbers or from fetched profiles
     * for SIP users.
     */
    @Inject lateinit var callRepository: CallRepository

    companion object {
        /**
         * These IDs are passed both to createNotificationChannel and to
         * NotificationCompat.Builder, so the two must stay identical.
         */
        const val CHANNEL_CALLS    = "calls_channel"
        const val CHANNEL_MESSAGES = "messages_channel"
    }

    private fun createCallChannel() {
        val channel = NotificationChannel(
            CHANNEL_CALLS, "Incoming Calls",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            // The call channel is high importance but silent; Android fixes a channel's sound when
            // it is first created, so changing this line does not affect installs that already
            // have the channel.
            setSound(null, null)
        }
        // Creating an existing channel ID again does not reset its settings, so calling this
        // before every notification is harmless.
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }

    private fun createMessageChannel() {
        val channel = NotificationChannel(
            CHANNEL_MESSAGES, "Messages",
            NotificationManager.IMPORTANCE_HIGH
        )
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // A null or empty token counts as logged out, and every push type is dropped, including
        // calls.
        val token = tokenManager.getToken()
        if (token.isNullOrEmpty()) {
            Log.d("FCMService", "Ignoring push because user is logged out")
            return
        }
        val data = message.data
        val type = data["type"]
        Log.d("FCMService", "Message received: type=$type")

        // Telnyx native push payload check
        if (data.containsKey("metadata") && data["message"]?.contains("Incoming call", ignoreCase = true) == true) {
            // Both tests must pass: a "metadata" key and a "message" value containing "Incoming
            // call" in any letter case. This check runs before the type switch, so such a push is
            // never dispatched by type.
            Log.d("FCMService", "Detected Telnyx Native Push!")
            handleTelnyxNativePush(data)
            return
        }

        // A missing or unknown type falls back to the notification block; a message without one is
        // ignored.
        when (type) {
            "incoming_call"        -> handleIncomingCall(data)
            "incoming_call_preview"-> handleIncomingCallPreview(data)
            "incoming_message"     -> handleIncomingMessage(data)
            "missed_call"          -> handleMissedCall(data)
            else -> {
                // Handle top-level notification payload if present
                message.notification?.let {
                    // A null title or body is shown as an empty string.
                    showGenericNotification(it.title ?: "", it.body ?: "")
                }
            }
        }
    }

    /**
     * Each field is read by its camelCase key first, then its snake_case key, so either sender
     * format works.
     */
    private fun handleIncomingCall(data: Map<String, String>) {
        val callerNumber = data["callerNumber"]
            ?: data["caller_number"]
            ?: "Unknown"

        // Build JSON push metadata
        var pushMetadata = ""
        // If building the JSON throws, pushMetadata stays empty and the service is still started.
        try {
            val metaJson = org.json.JSONObject()
            metaJson.put("call_id", data["callId"] ?: data["call_id"] ?: "")
            metaJson.put("caller_name", data["callerName"] ?: data["caller_name"] ?: "")
            metaJson.put("caller_number", callerNumber)
            val voiceSdkId = data["voice_sdk_id"] ?: data["voiceSdkId"] ?: ""
            // An empty voice SDK id is left out of the JSON instead of being sent as an empty
            // string.
            if (voiceSdkId.isNotEmpty()) {
                metaJson.put("voice_sdk_id", voiceSdkId)
            }
            pushMetadata = metaJson.toString()
        } catch (e: Exception) {}

        Log.d("FCMService", "Push metadata JSON: $pushMetadata")

        // Start the foreground call service
        val svc = Intent(this, TelnyxCallService::class.java)
        svc.action = "ACTION_START"
        svc.putExtra("caller_number", callerNumber)
        svc.putExtra("push_metadata", pushMetadata)
        // The started service must call startForeground soon after, as Android requires for
        // services started this way.
        startForegroundService(svc)
    }

    /**
     * Starts the call service for an incoming call preview without showing a notification.
     */
    private fun handleIncomingCallPreview(data: Map<String, String>) {
        val displayName = data["callerDisplayName"] ?: data["callerSipUsername"] ?: "Unknown"
        val sipUsername = data["callerSipUsername"] ?: ""
        Log.d("FCMService", "incoming_call_preview from $displayName ($sipUsername) - waking SDK silently")

        wakeScreen()

        // Start the foreground call service
        val intent = Intent(this, TelnyxCallService::class.java)
        intent.action = "ACTION_START"
        // For example, sipUsername "user1" is sent as "sip:user1"; with no username, the display
        // name or "Unknown" is sent, and no push_metadata extra is attached.
        intent.putExtra("caller_number", if(sipUsername.isNotEmpty()) "sip:$sipUsername" else displayName)
        startForegroundService(intent)
    }

    private fun handleIncomingMessage(data: Map<String, String>) {
        // The sender falls back to the "title" value when no senderNumber is given.
        val senderNumber = data["senderNumber"] ?: data["title"] ?: "Unknown"
        val body = data["body"] ?: ""
        val conversationId = data["conversationId"]

        Log.d("FCMService", "SMS notification: from=$senderNumber body=$body")

        // Notify listeners that a new message arrived
        MessageEventBus.post(IncomingMessageEvent(conversationId))

        wakeScreen()
        createMessageChannel()
        val intent = Intent(this, com.teldaren.app.MainActivity::class.java).apply {
            putExtra("navigate_to", "messages")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // The request code is the clock modulo 10000 (1700000012345 gives 2345), so earlier
        // pending intents are normally not overwritten by FLAG_UPDATE_CURRENT.
        val pi = PendingIntent.getActivity(
            this, (System.currentTimeMillis() % 10000L).toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // A pushed title takes priority over the generated "SMS from" title.
        val title = data["title"] ?: "SMS from $senderNumber"

        val notification = NotificationCompat.Builder(this, CHANNEL_MESSAGES)
            .setSmallIcon(android.R.drawable.ic_dialog_email)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pi)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()

        // The notification id also comes from the clock, so each message normally adds a
        // notification instead of replacing the last one.
        getSystemService(NotificationManager::class.java)
            ?.notify((System.currentTimeMillis() % 10000L).toInt(), notification)
    }

    private fun handleMissedCall(data: Map<String, String>) {
        val caller = data["callerNumber"] ?: data["caller_number"] ?: "Unknown"
        val title  = data["title"] ?: "Missed Call"

        Log.d("FCMService", "Missed call notification: $caller")

        // Clear any stale incoming call state
        callManager.handleCallEnded()

        wakeScreen()
        createCallChannel()

        // The name lookup runs on an IO coroutine, and the notification is posted from inside it
        // once the lookup finishes.
        CoroutineScope(Dispatchers.IO).launch {
            // For example, "sip:user1@host" gives "user1", and a caller starting with "gencred" is
            // used whole; null means the caller is treated as a phone number.
            val sipUsername = when {
                caller.startsWith("sip:") -> caller.removePrefix("sip:").substringBefore("@")
                caller.startsWith("gencred") -> caller
                else -> null
            }

            val formattedCaller = formatPhoneNumber(caller)
            var callerName = if (formattedCaller.isEmpty()) "Unknown" else formattedCaller

            // Phone numbers are matched against cached contacts, and SIP users are fetched. Only a
            // successful fetch with a non-null displayName replaces the formatted number.
            if (sipUsername == null) {
                val contact = callRepository.findCachedContact(caller)
                if (contact != null) {
                    callerName = contact.displayName()
                }
            } else {
                callRepository.fetchUser(sipUsername).onSuccess { profile ->
                    callerName = profile.displayName ?: callerName
                }
            }

            // The raw caller string in the pushed body is replaced by the resolved name: "Missed
            // call from +15551234" with name "Sam" becomes "Missed call from Sam". With no body,
            // the name alone is shown.
            val body = data["body"]?.replace(caller, callerName) ?: callerName

            val intent = Intent(this@FCMService, com.teldaren.app.MainActivity::class.java).apply {
                putExtra("navigate_to", "calls")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            val pi = PendingIntent.getActivity(
                this@FCMService, (System.currentTimeMillis() % 10000L).toInt(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notification = NotificationCompat.Builder(this@FCMService, CHANNEL_CALLS)
                .setSmallIcon(android.R.drawable.stat_notify_missed_call)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pi)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .build()

            getSystemService(NotificationManager::class.java)
                ?.notify((System.currentTimeMillis() % 10000L).toInt(), notification)
        }
    }

    /**
     * Handles a Telnyx native push whose "metadata" field carries the call JSON.
     */
    private fun handleTelnyxNativePush(data: Map<String, String>) {
        // The metadata string is passed on to the service unchanged, whether or not it parses.
        val pushMetadata = data["metadata"] ?: ""
        Log.d("FCMService", "Telnyx Push metadata JSON: $pushMetadata")

        var callerNumber = "Unknown"
        // Empty or invalid JSON leaves callerNumber as "Unknown", and optString gives "Unknown"
        // when the key is absent; the service starts in every case.
        try {
            val json = org.json.JSONObject(pushMetadata)
            callerNumber = json.optString("caller_number", "Unknown")
        } catch (e: Exception) {}

        val svc = Intent(this, TelnyxCallService::class.java)
        svc.action = "ACTION_START"
        svc.putExtra("caller_number", callerNumber)
        svc.putExtra("push_metadata", pushMetadata)
        startForegroundService(svc)
    }

    private fun showGenericNotification(title: String, body: String) {
        createMessageChannel()
        val intent = Intent(this, com.teldaren.app.MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Request code 0 without FLAG_UPDATE_CURRENT returns any existing matching PendingIntent
        // as it is. The intent carries no extras, so every generic notification just opens
        // MainActivity.
        val pi = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_MESSAGES)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pi)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .build()

        getSystemService(NotificationManager::class.java)
            ?.notify((System.currentTimeMillis() % 10000L).toInt(), notification)
    }

    /**
     * The fixed id 2001 makes a new call notification replace the previous one. The fixed request
     * code 200 with FLAG_UPDATE_CURRENT refreshes the caller_number extra in the full-screen
     * intent.
     */
    private fun showIncomingCallNotification(callerNumber: String) {
        wakeScreen()
        createCallChannel()

        val fsIntent = Intent(this, IncomingCallActivity::class.java).apply {
            putExtra("caller_number", callerNumber)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val fsPending = PendingIntent.getActivity(
            this, 200, fsIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notification = NotificationCompat.Builder(this, CHANNEL_CALLS)
            .setSmallIcon(R.drawable.ic_notify)
            .setContentTitle("Incoming Call")
            .setContentText(callerNumber)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setFullScreenIntent(fsPending, true)
            .setAutoCancel(true)
            .build()

        getSystemService(NotificationManager::class.java)
            ?.notify(2001, notification)
    }

    /**
     * Takes a partial wake lock, which keeps the CPU running, for 10000 ms. The timed acquire
     * releases the lock on its own, and any failure is ignored.
     */
    private fun wakeScreen() {
        try {
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
            val wl = pm.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "CallNow::Notification"
            )
            wl.acquire(10000L)
        } catch (_: Exception) {}
    }

    /**
     * The token is stored under PrefKeys.fcmTokenCachedKey on an IO coroutine, and nothing here
     * sends it anywhere. A failed write is only logged and is not retried here.
     */
    override fun onNewToken(token: String) {
        // Cache the new FCM token locally
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val ctx: Context = applicationContext
                ctx.dataStore.edit { prefs ->
                    prefs[PrefKeys.fcmTokenCachedKey] = token
                }
                Log.d("FCMService", "FCM token persisted to DataStore (will be sent to backend after SDK connects)")
            } catch (e: Exception) {
                Log.w("FCMService", "Failed to cache FCM token: ${e.message}")
            }
        }
    }
}
