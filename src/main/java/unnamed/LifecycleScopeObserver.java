/*
 * Coroutine scope whose context is cancelled according to a ViewHolderBinder's state. The check
 * runs once at construction and again on every state-change event.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Bridges [Lifecycle] and [CoroutineScope], cancelling the scope when the lifecycle is
 * destroyed.
 */
public final class LifecycleScopeObserver implements LifecycleEventListener, CoroutineScope {
    public final ViewHolderBinder lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleScopeObserver(ViewHolderBinder lifecycle, CoroutineContext coroutineContext) {
        // getClass() rejects a null context before any field is set.
        coroutineContext.getClass();
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // Checked at construction, so a scope created for an already destroyed binder starts out
        // cancelled.
        if (lifecycle.create() == LifecycleState.DESTROYED) {
            CoroutineCancellation.cancel(coroutineContext, null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        ViewHolderBinder lifecycle = this.lifecycle;
        // Any state ordered at or before DESTROYED triggers the release of this observer and then
        // cancels the context; later states leave both untouched.
        if (lifecycle.create().compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.release(this);
            CoroutineCancellation.cancel(this.coroutineContext, null);
        }
    }
}
