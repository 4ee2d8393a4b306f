/*
 * Continuation for a suspending ConfigFlow.execute call. When resumed, it stores the delivered
 * value, marks its label and calls execute again with itself, so the call continues from the saved
 * label.
 */
package unnamed;

public final class RetryContinuation extends ContinuationImpl {

    public final ConfigFlow owner;
    public int label;
    public Object result;
    public Object lastValue;

    public RetryContinuation(ConfigFlow configFlow, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = configFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // Sets the sign bit of label before re-entering execute and leaves the lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
