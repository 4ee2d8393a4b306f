/*
 * Resumes the suspended clearSession call by storing the incoming result, setting the sign bit of
 * label, and calling clearSession again with this continuation.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
    public SessionController savedController;
    public Object result;
    public int label;
    public final SessionController this$0;

    public SuspendingContinuation(SessionController sessionController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sessionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearSession(this);
    }
}
