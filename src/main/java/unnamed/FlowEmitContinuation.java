/*
 * Holds the suspended state of CollectSink.emit, keeping a collector and a state object across
 * suspension. Resuming stores the result, flags the label and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedState;
    public EventCollector savedCollector;
    public final CollectSink flow;

    public FlowEmitContinuation(CollectSink collectSink, Continuation continuation) {
        super(continuation);
        this.flow = collectSink;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
