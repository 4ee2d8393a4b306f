/*
 * Keeps the call manager's connected flag in step with the Telnyx client's connection status. On
 * CLIENT_READY it clears isConnecting and registers the FCM token. If a push left a pending caller
 * number, it also starts a background poll that hands the first active SDK call to the call
 * manager.
 */
package com.teldaren.app.service

import android.util.Log
import com.telnyx.webrtc.sdk.TelnyxClient
import com.telnyx.webrtc.sdk.model.ConnectionStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun TelnyxCallService.observeConnectionStatus(client: TelnyxClient) {
    client.connectionStatusFlow.collect { status ->
        Log.d("TelnyxService", "Connection: $status")
        // Any status other than CLIENT_READY counts as disconnected.
        val connected = status == ConnectionStatus.CLIENT_READY
        callManager.setConnected(connected)
        if (connected) {
            isConnecting = false
            Log.d("TelnyxService", "CLIENT_READY — phone online")
            // Register the FCM token once the client is ready.
            registerFcmTokenFromService()
            // Push fallback: when a push announced a caller, poll
            // getActiveCalls() up to 6 times and hand the first active call
            // to the call manager.
            val number = pendingPushCallerNumber
            Log.d("TelnyxService", "[Push fallback] CLIENT_READY — pendingPushCallerNumber=$number")
            if (number != null) {
                scope.launch {
                    // This is set once a call is found or the state has left IDLE. Later
                    // iterations then return at once, because repeat cannot stop early.
                    var layer3Succeeded = false
                    repeat(6) { attempt ->
                        if (layer3Succeeded) return@repeat
                        // Polls run about 0.5 s, 1.5 s, 2.5 s, 3.5 s, 4.5 s and 5.5 s after
                        // CLIENT_READY, plus the time each getActiveCalls call takes.
                        delay(if (attempt == 0) 500L else 1_000L)
                        // The call is already being handled — stop polling.
                        if (callManager.callState.value.state != AppCallState.IDLE) {
                            layer3Succeeded = true
                            return@repeat
                        }
                        val activeCalls = client.getActiveCalls()
                        Log.d("TelnyxService", "[Push fallback] getActiveCalls attempt=$attempt size=${activeCalls.size}")
                        if (activeCalls.isNotEmpty()) {
                            // When several calls are active, only the first map entry is handled.
                            val (callId, call) = activeCalls.entries.first()
                            Log.d("TelnyxService", "[Push fallback] Found active call $callId — handling")
                            layer3Succeeded = true
                            timeoutWatchdogJob?.cancel()
                            // number was captured before the launch, so clearing the field does
                            // not change what is passed below.
                            pendingPushCallerNumber = null
                            callManager.handleIncomingFromService(callId, number, call)
                            return@repeat
                        }
                    }
                    if (!layer3Succeeded) {
                        Log.w("TelnyxService", "[Push fallback] No active call found after 6 polls")
                    }
                }
            }
        }
    }
}
