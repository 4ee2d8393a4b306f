/*
 * Connects to Telnyx using push metadata once credentials are restored, then starts a timeout
 * watchdog for the caller.
 */
package com.teldaren.app.service

import android.util.Log

internal suspend fun TelnyxCallService.restoreCredentialsWithPush(
    user: String,
    pass: String,
    pushMetadata: String,
    callerNumber: String
) {
    // The guard stops a second connection attempt and a duplicate watchdog.
    if (callManager.isConnected.value || isConnecting) {
        return
    }
    Log.d("TelnyxService", "ACTION_START: credentials restored, connecting with push metadata")
    connectTelnyxWithPush(user, pass, pushMetadata, callerNumber)
    startTimeoutWatchdog(callerNumber)
}
