package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the block in a scope built from the state holder and the caller's coroutine context.
 */
class RetryLambda(private val block: suspend (LaunchedScope) -> Unit, private val retryPolicy: StateHolder, private val kind: Int) {

    // Every kind runs the same block.
    suspend operator fun invoke(scope: CoroutineScope) {
        // kind is ignored. The block runs with the caller's coroutine context.
        block(LaunchedScope(retryPolicy, scope.coroutineContext))
    }
}
