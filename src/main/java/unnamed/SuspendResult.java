/*
 * Acts as a bare Continuation with an empty context that, when resumed, drops its continuation
 * link and keeps the resumed result in result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SuspendResult implements Continuation {

    public Continuation continuation;

    public Object result;
    public SuspendBlock block;

    @Override
    public final CoroutineContext getContext() {
        return Contexts.EMPTY;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.continuation = null;
        this.result = obj;
    }
}
