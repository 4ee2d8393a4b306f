/*
 * Continuation that resumes its owner: invokeSuspend saves the result, sets label's sign bit to
 * mark resumption, and re-enters step with placeholder arguments.
 */
package unnamed;

public final class SuspendStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStepOwner owner;

    public SuspendStepContinuation(SuspendStepOwner suspendStepOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendStepOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(null, 0.0f, 0.0f, null, this);
    }
}
