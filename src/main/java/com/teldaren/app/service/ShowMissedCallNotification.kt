/*
 * Posts a missed-call notification. The label comes from a fetched user when a SIP username is
 * given, otherwise from a cached contact, and falls back to the cleaned number or "Unknown".
 * Tapping the notification opens MainActivity on the calls screen.
 */
package com.teldaren.app.service

import android.app.PendingIntent
import android.util.Log

import unnamed.NotificationBuilder
import unnamed.cleanNumber

internal suspend fun TelnyxCallService.showMissedCallNotification(callerNumber: String, sipUsername: String?) {
    val normalized = callerNumber.cleanNumber()

    var fromLabel = if (normalized.isEmpty()) "Unknown" else normalized
    if (sipUsername == null) {
        val contact = callRepository.findCachedContact(callerNumber)
        if (contact != null) {
            fromLabel = contact.displayName()
        }
    } else {
        // A failed fetch or a null displayName keeps the earlier label.
        fromLabel = callRepository.fetchUser(sipUsername).fold(
            onSuccess = { it.displayName ?: fromLabel },
            onFailure = { fromLabel }
        )
    }
    try {
        // If no NotificationManager is available, the function returns without posting anything.
        val nm = getSystemService(android.app.NotificationManager::class.java) ?: return
        val tapIntent = android.content.Intent(this, com.teldaren.app.MainActivity::class.java).apply {
            putExtra("navigate_to", "calls")
            flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // The fixed request code 998 with FLAG_UPDATE_CURRENT reuses one PendingIntent across
        // notifications and refreshes its extras.
        val pendingTap = PendingIntent.getActivity(
            this, 998, tapIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationBuilder(this, "calls_channel")
            .setContentTitle(NotificationBuilder.limitCharSequence("Cuộc gọi nhỡ"))
            .setContentText(NotificationBuilder.limitCharSequence(fromLabel))
            .setSmallIcon(android.R.drawable.stat_notify_missed_call)
            .setAutoCancel(true)
            .setContentIntent(pendingTap)
            .setDefaults(NotificationBuilder.DEFAULT_ALL)
            .setPriority(NotificationBuilder.PRIORITY_HIGH)
            .build()
        // The id stays within 0..9999; for example, 1712345678901 ms gives 8901.
        nm.notify((System.currentTimeMillis() % 10_000).toInt(), notification)
    } catch (e: Exception) {
        Log.w("TelnyxService", "showMissedCallFallback error: ${e.message}")
    }
}
