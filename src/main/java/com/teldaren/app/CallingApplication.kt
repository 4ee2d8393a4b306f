package com.teldaren.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import com.callnow.me.R
import dagger.hilt.android.HiltAndroidApp

/**
 * Application singleton.
 *
 * Creates all notification channels when the process starts.
 */
@HiltAndroidApp(Application::class)
class CallingApplication : Hilt_CallingApplication() {

    override fun onCreate() {
        super.onCreate()
        createNotificationChannels()
    }

    // ── Notification Channels ─────────────────────────────────────────────────

    private fun createNotificationChannels() {
        val nm = getSystemService(NotificationManager::class.java) ?: return

        listOf(
            // Incoming calls; the channel itself plays no sound.
            NotificationChannel(
                "calls_channel",
                getString(R.string.notif_channel_calls),
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                description   = getString(R.string.notif_channel_calls)
                setSound(null, null)
            },

            // Message notifications.
            NotificationChannel(
                "messages_channel",
                getString(R.string.notif_channel_messages),
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                description = getString(R.string.notif_channel_messages)
            },

            // Missed calls.
            NotificationChannel(
                "missed_channel",
                getString(R.string.notif_channel_missed),
                NotificationManager.IMPORTANCE_DEFAULT,
            ).apply {
                description = getString(R.string.notif_channel_missed)
            },

            // Low-importance channel for the ongoing call.
            NotificationChannel(
                "calling_channel",
                getString(R.string.notif_channel_active),
                NotificationManager.IMPORTANCE_LOW,
            ).apply {
                description = getString(R.string.notif_channel_active)
                setSound(null, null)
            },
        ).forEach(nm::createNotificationChannel)
    }
}
