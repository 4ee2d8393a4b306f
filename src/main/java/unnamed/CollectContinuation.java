/*
 * Holds the suspended state of one CatchingFlow.collect call. invokeSuspend stores the resumed
 * result, marks label and re-enters collect with this continuation and a null collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends SuspendContinuation {
    public Object value;
    public int label;
    public Object result;
    public final CatchingFlow flow;

    public EventCollector collector;

    public CollectContinuation(CatchingFlow catchingFlow, Continuation continuation) {
        super(continuation);
        this.flow = catchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit lets collect tell a resumption apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
