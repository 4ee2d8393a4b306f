/*
 * Logs each broadcast it receives: the action and every extra key with its value, or a note when
 * there are no extras. It changes no state and does not forward the intent.
 */
package com.teldaren.app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class FirebaseDataReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Log the raw push intent and its extras
        Log.d("FirebaseDataReceiver", "⚡ Raw Firebase push intent received: ${intent.action}")
        intent.extras?.let { bundle ->
            for (key in bundle.keySet()) {
                Log.d("FirebaseDataReceiver", "  -> Key: $key, Value: ${bundle.get(key)}")
            }
        } ?: Log.d("FirebaseDataReceiver", "  -> No extras in Intent")
    }
}
