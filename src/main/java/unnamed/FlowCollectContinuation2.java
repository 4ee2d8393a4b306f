/*
 * Continuation for a suspended SafeCollectFlow.collect call; its fields keep the collect state
 * while the call is suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public SafeCollectFlow savedFlow;
    public ValueCollector savedCollector;
    public ContextCheckingCollector savedSafeCollector;
    public final SafeCollectFlow flow;

    public FlowCollectContinuation2(SafeCollectFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin suspend-function convention, setting the sign bit of label marks this
        // as a resumed call with this continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
