package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchingFlow<T>(
    private val upstream: Flow<T>,
    private val fallback: suspend FlowCollector<T>.(Throwable?) -> Unit,
) : Flow<T> {
    /**
     * The fallback runs once, with the error after an upstream failure or with null after normal
     * completion.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // Run the action with the failure, then rethrow it
            invokeCompletion(FailedCollector(e), fallback, e)
            throw e
        }
        // Normal completion: run the action with no cause
        val scoped = ScopedCollector(collector, coroutineContext)
        try {
            fallback(scoped, null)
        } finally {
            // Runs even if the fallback throws.
            scoped.releaseIntercepted()
        }
    }
}
