/*
 * Combines several flows into one stream of value arrays. It launches one collector per flow in
 * the given scope and funnels every value, as an index/value pair, into a shared channel. After
 * each batch it calls transform with the latest value of every flow. transform first runs once
 * every flow has emitted at least once. The loop ends when all collectors finish and the channel
 * closes.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CombineFlowsCoroutine(
    private val collector: FlowCollector<*>,
    private val arrayFactory: () -> Array<Any?>?,
    private val transform: suspend (FlowCollector<*>, Array<Any?>) -> Unit,
    private val flows: Array<out Flow<*>>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val size = flows.size
        // With no flows, transform is never called.
        if (size == 0) return
        val latestValues = arrayOfNulls<Any?>(size)
        latestValues.fill(FlowMarkers.UNINITIALIZED, 0, size)
        // Capacity equals the flow count; a collector's send suspends while the buffer is full.
        val resultChannel = Channel<IndexedValue<Any?>>(size)
        val nonClosed = AtomicInteger(size)
        for (index in 0 until size) {
            scope.launch {
                try {
                    flows[index].collect { value -> resultChannel.send(IndexedValue(index, value)) }
                } finally {
                    // Counts down finished collectors, including failed ones; only the last one
                    // closes the channel, which ends the outer loop.
                    if (nonClosed.decrementAndGet() == 0) resultChannel.close()
                }
            }
        }

        // Epoch per index, so that a flow's value is taken only once per batch of updates.
        val lastReceivedEpoch = ByteArray(size)
        var currentEpoch: Byte = 0
        var remainingAbsentValues = size
        while (true) {
            currentEpoch++
            var element = resultChannel.receiveCatching().getOrNull() ?: break
            while (true) {
                val index = element.index
                val previous = latestValues[index]
                latestValues[index] = element.value
                if (previous === FlowMarkers.UNINITIALIZED) remainingAbsentValues--
                if (lastReceivedEpoch[index] == currentEpoch) break
                lastReceivedEpoch[index] = currentEpoch
                element = resultChannel.tryReceive().getOrNull() ?: break
            }
            if (remainingAbsentValues == 0) {
                val results = arrayFactory()
                // Without a factory, transform gets the live array, which later batches overwrite.
                if (results == null) {
                    transform(collector, latestValues)
                } else {
                    latestValues.copyInto(results)
                    transform(collector, results)
                }
            }
        }
    }
}
