package com.teldaren.app.service

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SseEvent

/**
 * Flow collector that forwards SSE events to CallManager.
 */
internal class GlobalSseCollector(
    private val callManager: CallManager
) : FlowCollector<SseEvent> {
    
    /**
     * Flow calls emit sequentially, so CallManager receives SSE events one at a time, in order.
     */
    override suspend fun emit(value: SseEvent) {
        // Forward SSE events to CallManager
        callManager.handleSseEvent(value)
    }
}
