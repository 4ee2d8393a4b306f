/*
 * A two-argument composable body whose behaviour depends on kind. invoke casts its arguments to a
 * composer and a change mask. It then either runs content through ResultKt.invokeComposable with
 * the tracker or skips to the end of its group. Kind 0 always passes the shared
 * ComposableSingletons lambda. Every other kind calls with the tracker alone, and only when the
 * tracker is non-null. Both branches return Unit.
 */
package unnamed;

public final class ComposableLambdaHolder implements ComposeLambda2 {
    public final int kind;
    public final RequestTracker tracker;

    public ComposableLambdaHolder(RequestTracker tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override // unnamed.ComposeLambda2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposeScope composer = (ComposeScope) obj;
        int affectChanged = ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                // Only the low two bits decide change. A mask of 6 gives 6 & 3 = 2, so changed is
                // false. A mask of 7 gives 3, so changed is true, and bit 0 passes 1 as
                // defaultsInvalid.
                boolean changed = (affectChanged & 3) != 2;
                int defaultsInvalid = affectChanged & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(defaultsInvalid, changed)) {
                    ComposableContent lambda = ComposableSingletons.lambda;
                    ResultKt.invokeComposable(this.tracker, null, lambda, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                boolean changed = (affectChanged & 3) != 2;
                int defaultsInvalid = affectChanged & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(defaultsInvalid, changed)) {
                    RequestTracker requestTracker = this.tracker;
                    if (requestTracker != null) {
                        // Each branch opens a group under its own key, and the single
                        // endReplaceableGroup below closes whichever was opened, so starts and
                        // ends stay paired.
                        composerImpl.startReplaceableGroup(15787810);
                        ResultKt.invokeComposable(requestTracker, null, null, composerImpl, 0, 6);
                    } else {
                        composerImpl.startReplaceableGroup(12278517);
                    }
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
