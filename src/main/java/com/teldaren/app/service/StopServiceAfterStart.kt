/*
 * Stops the service through stopSelf, which is a non-suspending call.
 */
package com.teldaren.app.service

internal suspend fun TelnyxCallService.stopServiceAfterStart() {
    stopSelf()
}
