/*
 * A single-method callback run with a Kotlin Continuation that returns an untyped result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object run(Continuation continuation);
}
