/*
 * A two-argument job that, each time it is invoked, asks its owner to refresh with the source and
 * kind fixed at construction and returns the owner's result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * WRITTEN (README "Interim pieces"): the job ViewModelSuspendAction kind 6 (kinds 1, 2) and SuspendingViewModelAction
 * kind 1 (kind 0) launch; unnamed/ProfileRefreshJob.kt (left out) is another thing. Run as (scope, continuation), it
 * hands its owner the source and kind (see StateOwner).
 */
public final class ProfileRefreshJob implements Function2<Object, Object, Object> {
    private final StateOwner owner;
    private final Object source;
    private final int kind;

    public ProfileRefreshJob(StateOwner owner, Object source, Continuation continuation, int kind) {
        this.owner = owner;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Every invocation calls refresh again with the same source and kind; nothing is kept
        // between calls.
        return owner.refresh(source, kind);
    }
}
