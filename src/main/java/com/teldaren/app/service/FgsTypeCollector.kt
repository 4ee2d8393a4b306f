package com.teldaren.app.service

import android.Manifest
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log
import unnamed.ForegroundCompat

/**
 * Re-calls startForeground() with an updated service type whenever the
 * call state changes: phoneCall | microphone (132) for an active call with
 * the microphone permission granted, phoneCall only (4) otherwise.
 * Also cancels the timeout watchdog once a call is no longer idle.
 */
internal class FgsTypeCollector(
    private val service: TelnyxCallService,
) : kotlinx.coroutines.flow.FlowCollector<ActiveCallInfo> {
    override suspend fun emit(info: ActiveCallInfo) {
        // Any non-idle state cancels the watchdog, and idle leaves it running.
        if (info.state != AppCallState.IDLE) {
            service.timeoutWatchdogJob?.cancel()
        }
        // Typed updates are made only on API 34 and later. Older versions keep the current
        // foreground type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val micPermitted =
                service.checkSelfPermission(Manifest.permission.RECORD_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED
            // The microphone type is added only while the call is ACTIVE and RECORD_AUDIO is
            // granted. Every other state uses phoneCall alone.
            val fgsType =
                if (info.state == AppCallState.ACTIVE && micPermitted) {
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL or
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                } else {
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
                }
            // A failed update is logged and not rethrown, so this collector keeps receiving later
            // states.
            try {
                ForegroundCompat.startForeground(
                    service,
                    service.createKeepAliveNotification(),
                    fgsType,
                )
            } catch (e: Exception) {
                Log.e("TelnyxService", "Failed to update FGS type: ${e.message}")
            }
        }
    }
}
