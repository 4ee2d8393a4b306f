/*
 * Resumption frame for the suspending RetryOwner.execute. It keeps that call's locals between
 * suspensions and, on resume, calls execute again with itself as the continuation.
 */
package unnamed;

public final class RetryContinuation2 extends ContinuationImpl {
    public int phase;
    public Object[] savedArgs;
    public Rect2 mutex;
    public Object lastResult;
    public int resultFlags;
    public int count;

    public final RetryOwner owner;

    public RetryContinuation2(RetryOwner retryOwner, ContinuationImpl opaqueContinuation) {
        super(opaqueContinuation);
        this.owner = retryOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Setting the sign bit follows the Kotlin coroutine convention that marks this entry into
        // execute as a resumption.
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
