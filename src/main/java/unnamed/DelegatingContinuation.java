/*
 * Continuation for a suspended ConfigFlow.load call: on resume it stores the incoming result and
 * calls load again, passing itself, so that load can continue from the saved label.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object callerState;
    public Object spilledValue;
    public Object result;
    public int labelBits;
    public final ConfigFlow delegate;

    public DelegatingContinuation(ConfigFlow delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Integer.MIN_VALUE has only the sign bit set, so the OR below sets that bit in labelBits
        // and keeps the lower label bits unchanged.
        int LASTRESULTMASK = Integer.MIN_VALUE;

        this.result = result;
        this.labelBits |= LASTRESULTMASK;

        Object lastResult = this.delegate.load(null, null, null, this);

        // If load suspends again, the suspension marker is returned unchanged; any other value is
        // wrapped in a BoxedResult.
        if (lastResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return lastResult;
        }

        return new BoxedResult(lastResult);
    }
}
