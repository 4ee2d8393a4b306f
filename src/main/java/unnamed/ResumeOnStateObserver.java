/*
 * Lifecycle observer that links one lifecycle event to a suspended caller through a cancellable
 * continuation. Each event is compared with the event that brings the lifecycle to RESUMED and
 * with ON_DESTROY. On either of these it unregisters itself before resuming, so this observer
 * resumes the continuation at most once; other events are ignored.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Runs the block and resumes the continuation with its result once the lifecycle reaches RESUMED;
 * cancels the continuation when the lifecycle is destroyed first.
 */
public final class ResumeOnStateObserver implements LifecycleEventObserver {

    public final ViewHolderBinder lifecycle;
    public final CancellableContinuation continuation;
    public final _awaitResumed$$inlined$withResumed$1 block;

    public ResumeOnStateObserver(ViewHolderBinder viewHolderBinder, CancellableContinuation cancellableContinuation, _awaitResumed$$inlined$withResumed$1 clickAction) {
        this.lifecycle = viewHolderBinder;
        this.continuation = cancellableContinuation;
        this.block = clickAction;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        LifecycleEvent.Companion.getClass();
        // Recomputed on each call as the event whose arrival brings the lifecycle up to RESUMED.
        LifecycleEvent event2 = LifecycleEvents.eventUpTo(LifecycleState.RESUMED);
        CancellableContinuation cancellableContinuation = this.continuation;
        ViewHolderBinder viewHolderBinder = this.lifecycle;
        if (event == event2) {
            // Unregisters before running the block, so later events cannot resume the same
            // continuation again.
            viewHolderBinder.release(this);
            Object obj = this.block;
            try {
                obj = ((ClickAction) obj).invoke();
            } catch (Throwable th) {
                // A throwing block resumes the continuation with a failure carrying that
                // exception, instead of letting it propagate into lifecycle dispatch.
                obj = new Failure(th);
            }
            cancellableContinuation.resumeWith(obj);
            return;
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            viewHolderBinder.release(this);
            ResumeCancelledException resumeCancelledException = new ResumeCancelledException(null, 1);
            cancellableContinuation.resumeWith(new Failure(resumeCancelledException));
        }
    }
}
