/*
 * Starts the manager's global SSE collection while a call is active, ringing or connecting, and
 * stops it once the state is idle or ended. Any other state leaves collection as it is, so
 * repeated values of the same group just repeat the start or stop call.
 */
package com.teldaren.app.service

import kotlinx.coroutines.flow.FlowCollector

internal class CallManagerStateCollector(
    private val manager: CallManager,
) : FlowCollector<AppCallState> {
    override suspend fun emit(value: AppCallState) {
        when (value) {
            AppCallState.ACTIVE, AppCallState.RINGING, AppCallState.CONNECTING -> {
                manager.startGlobalSseCollection()
            }
            AppCallState.IDLE, AppCallState.ENDED -> {
                manager.stopGlobalSseCollection()
            }
            else -> Unit
        }
    }
}
