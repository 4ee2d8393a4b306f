/*
 * Holds the empty coroutine context as a static constant, so Java callers can reach it without
 * going through Kotlin's INSTANCE field.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Written: the empty coroutine context SuspendResult runs in. */
public final class Contexts {
    public static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;

    private Contexts() {
    }
}
