package unnamed;

/**
 * Resumes the stored continuation with Unit when the job it is attached to is cancelled, ignoring
 * the cancellation cause.
 */
public final class ResumeOnCancellation extends JobCancelHandler {
    public final CancellableContinuation continuation;

    public ResumeOnCancellation(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final boolean isSingleUse() {
        // Returns false, unlike a handler that reports single use.
        return false;
    }

    @Override
    public final void onCancel(Throwable cause) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
