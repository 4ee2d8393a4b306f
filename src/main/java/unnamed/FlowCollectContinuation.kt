package unnamed

import kotlinx.coroutines.flow.Flow

class FlowCollectContinuation(
    private val source: Flow<*>,
    private val sink: CollectTarget,
    private val label: Int
) {
    /**
     * Suspends until source completes. Errors from the flow reach the caller.
     */
    suspend fun run() {
        // Label 0 collects with sink kind 0, every other label with sink kind 2
        source.collect(CollectSink(sink, if (label == 0) 0 else 2))
    }
}
