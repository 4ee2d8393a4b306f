/*
 * Consumes the owner's event channel in two layers: runScopedLoop waits for a StartEvent, then
 * runs runPositionLoop inside the update target's block, which reads the same channel until a
 * StopEvent ends that run.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

class PositionUpdateLoop(private val owner: GestureNode) {

    suspend fun runScopedLoop(scope: CoroutineScope) {
        while (scope.isActive) {
            val currentEvent = owner.events.receive()
            if (currentEvent is StartEvent) {
                try {
                    coroutineScope {
                        owner.updateTarget.runSuspendBlock {
                            runPositionLoop(currentEvent, this)
                        }
                    }
                } catch (_: CancellationException) {
                    // Cancellation ends only the current run; the loop keeps listening.
                }
            }
        }
    }

    /** Forwards delta events to the update scope until a stop event arrives. */
    suspend fun runPositionLoop(
        startEvent: Any?,
        updateScope: UpdateScope
    ) {
        var currentState = startEvent
        while (true) {
            if (currentState is StopEvent) {
                break
            }

            // Events that are neither StopEvent nor DeltaEvent, including the StartEvent that
            // began the run, pass through without an update.
            val activeState = currentState as? DeltaEvent
            activeState?.let {
                updateScope.handler.onUpdate.invoke(
                    activeState.delta,
                    OffsetMath(activeState.position),
                    activeState.factor
                )
            }

            // This reads the same channel as runScopedLoop, so events received here never reach
            // the outer loop.
            currentState = owner.events.receive()
        }
    }
}
