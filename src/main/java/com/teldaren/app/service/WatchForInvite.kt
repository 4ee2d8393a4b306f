/*
 * Waits the given time, then shows the missed-call fallback if the call state is still IDLE,
 * meaning no INVITE arrived.
 */
package com.teldaren.app.service

import android.util.Log

import kotlinx.coroutines.delay

internal suspend fun TelnyxCallService.watchForInvite(timeoutMs: Long, callerNumber: String) {
    delay(timeoutMs)
    if (callManager.callState.value.state == AppCallState.IDLE) {
        Log.w("TelnyxService", "Watchdog: no INVITE received within ${timeoutMs}ms — showing missed call")
        showMissedCallFallback(callerNumber)
    }
}
