/*
 * Continuation for AuthRepository.endSession: on resume it stores the result, sets the top bit of
 * label and calls endSession again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result$AuthRepository$endSession;
    public int label;
    public final AuthRepository this$0;

    public SuspendContinuation5(AuthRepository authRepository, ContinuationImpl c) {
        super(c);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result$AuthRepository$endSession = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.endSession(null, this);
    }
}
