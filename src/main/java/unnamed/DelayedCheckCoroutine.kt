package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The same coroutine block under the name AuthTokenLambda uses. */
typealias RepositoryTask = DelayedCheckCoroutine

class DelayedCheckCoroutine(
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** As the launch sites build it: arity, no completion, then the kind. */
    constructor(arity: Int, completion: Any?, kind: Int) : this(kind)

    override suspend fun invoke(scope: CoroutineScope) { invokeSuspend() }

    suspend fun invokeSuspend(value: Int = 0): Any {
            when (kind) {
                0 -> {
                // Waits 800 ms; cancellation ends the wait.
                delay(timeMillis = 800)

                return Unit
            }

                else -> {
                // Zero and negative values give false.
                return value > 0
            }
            }
    }
}
