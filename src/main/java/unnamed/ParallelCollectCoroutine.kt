package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow

public suspend fun parallelCollectCoroutine(
  flows: Array<Flow<Any?>>,
  i: Int,
  remaining: AtomicInteger,
  collector: SuspendOp,
) {
  // finally runs on completion, failure or cancellation, so each flow decrements remaining exactly
  // once.
  try {
    flows[i].collect(IndexedCollector(collector, i))
  } finally {
    // the last flow to finish closes the shared collector
    if (remaining.decrementAndGet() == 0) collector.close(null)
  }
}
