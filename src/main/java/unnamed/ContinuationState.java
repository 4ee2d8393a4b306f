/*
 * Continuation that stores a resumed result, marks its label and re-enters StateMachine.resume,
 * passing itself as the continuation.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl {
    public int I$0;
    public Object L$0;
    public Throwable L$1;
    public int label;
    public final StateMachine owner;
    public Object result;

    public ContinuationState(StateMachine impl, ContinuationImpl complete) {
        super(complete);
        this.owner = impl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
