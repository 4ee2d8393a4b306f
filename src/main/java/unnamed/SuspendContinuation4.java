/*
 * Resumption point for FlowStage.execute: it saves the resumed result, sets the sign bit of label
 * and calls execute again with itself. holder and step are slots that execute can keep across
 * suspensions.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl {
    public TaskHolder holder;
    public StepState step;
    public Object result;
    public int label;
    public final FlowStage owner;

    public SuspendContinuation4(FlowStage owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
