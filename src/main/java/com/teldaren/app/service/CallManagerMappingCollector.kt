/*
 * Adapts an AppCallState collector to accept ActiveCallInfo values, passing only each value's
 * state field downstream.
 */
package com.teldaren.app.service

import kotlinx.coroutines.flow.FlowCollector

internal class CallManagerMappingCollector(
    private val collector: FlowCollector<AppCallState>,
) : FlowCollector<ActiveCallInfo> {
    override suspend fun emit(value: ActiveCallInfo) {
        collector.emit(value.state)
    }
}
