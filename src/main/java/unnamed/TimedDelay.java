/*
 * Declares two delay operations: resuming a continuation after a delay, and running a Runnable
 * after a timeout.
 */
package unnamed;

public interface TimedDelay {
    void scheduleResumeAfterDelay(long timeMillis, ResumeContinuation continuation);

    TimeoutHandle invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext coroutineContext);
}
