/*
 * Handles answer and decline broadcast actions. It first cancels notification 2001, then either
 * answers through the injected CallManager and brings MainActivity forward, or declines. Any other
 * action only clears that notification.
 */
package com.teldaren.app.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.teldaren.app.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class CallActionReceiver : Hilt_CallActionReceiver() {

    @Inject
    lateinit var callManager: CallManager

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects fields in onReceive, so this call must come before
        // callManager is used.
        super.onReceive(context, intent)
        Log.d("CallAction", "Received: ${intent.action}")
        val nm = context.getSystemService(NotificationManager::class.java)
        nm?.cancel(2001)

        when (intent.action) {
            ACTION_ANSWER  -> {
                callManager.answerCall()
                // Bring the app to the front after answering
                val launchIntent = Intent(context, MainActivity::class.java).apply {
                    // NEW_TASK is needed to start an activity from a receiver's context, and
                    // CLEAR_TOP reuses an existing MainActivity rather than stacking another.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                context.startActivity(launchIntent)
            }
            ACTION_DECLINE -> callManager.declineCall()
        }
    }

    companion object {
        const val ACTION_ANSWER  = "com.teldaren.app.ACTION_ANSWER"
        const val ACTION_DECLINE = "com.teldaren.app.ACTION_DECLINE"
    }
}
