/*
 * Maps a flow of ActiveCallInfo to a flow of AppCallState. Collecting it collects the source
 * through a CallManagerMappingCollector, which forwards each value's state field.
 */
package com.teldaren.app.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CallManagerStateMapFlow(
    private val source: Flow<ActiveCallInfo>,
) : Flow<AppCallState> {
    override suspend fun collect(collector: FlowCollector<AppCallState>) {
        source.collect(CallManagerMappingCollector(collector))
    }
}
