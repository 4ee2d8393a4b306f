package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

public class ThrottledEmitter(
  public val counter: Ref.IntRef,
  public val threshold: Int,
  public val limited: FlowCollector<Any?>
) : FlowCollector<Any?> {

  // skips values until the counter reaches the threshold, then forwards them
  public override suspend fun emit(value: Any?) {
      // With threshold 3 from counter 0, three values are dropped and the fourth forwarded;
      // threshold 0 forwards all.
      if (counter.element >= threshold) {
          limited.emit(value)
      } else {
          counter.element++
      }
  }
}
