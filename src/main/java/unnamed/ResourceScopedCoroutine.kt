/*
 * Runs a suspend block in one of two ways, chosen by kind. Kind 0 requires the caller's context to
 * hold a Job. It creates a SortComparator as the coroutine context, ties a DialerCallback to that
 * object's queue and to the caller's Job, and runs the block in that context. Any other kind
 * switches to the immediate main dispatcher, runs a RecordToggleCoroutine there and returns Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class ResourceScopedCoroutine(
    private val kind: Int,
    private val viewModel: ViewHolderBinder,
    private val resource: BinderState,
    private val config: suspend CoroutineScope.() -> Any?,
) {
    suspend fun invokeSuspend(scope: CoroutineScope): Any? {
            when (kind) {
                0 -> {
                // A context without a Job fails here with IllegalStateException before anything is
                // created.
                val event =
                    scope.coroutineContext[Job]
                    ?: error(
                        "when[State]"
                            + " methods "
                            + "should "
                            + "have a "
                            + "parent "
                            + "job"
                    )
                val producerScope =
                    SortComparator()
                val shutdown =
                    DialerCallback(
                        viewModel =
                            viewModel,
                        resource =
                            resource,
                        producerScope =
                            producerScope
                                .queue,
                        state =
                            event
                    )
                // The callback is released whether the block finishes or fails
                try {
                    // The block's own result is returned to the caller.
                    return withContext(
                        producerScope,
                        config
                    )
                } finally {
                    // Runs on normal return, on an exception and on cancellation.
                    shutdown.finish()
                }
            }

                else -> {
                val isValid: CoroutineScope =
                    scope
                // The immediate dispatcher runs the block without redispatching when already on
                // the main thread.
                val isDex =
                    Dispatchers.Main.immediate
                withContext(
                    isDex,
                    RecordToggleCoroutine(
                        viewModel =
                            viewModel,
                        resource =
                            resource,
                        producerScope =
                            isValid,
                        config =
                            config
                    )
                    )
                // The result of withContext is discarded.
                return Unit
            }
            }
    }
}
