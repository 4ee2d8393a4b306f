/*
 * Seeds the owner's velocity, value and finished flag, then runs an animation from a snapshot of
 * that state and returns the snapshot with an end reason. Animations.run drives FrameCallback,
 * which shares a BooleanBox with invoke; once the run returns, that box chooses BoundReached over
 * Finished.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Runs an animation on the owner's state and reports whether it reached a bound or finished.
 */
class AnimationRunLambda(private val owner: AnimationOwner, private val initialValue: Any?, private val target: AnimationTarget, private val timeoutMillis: Long, private val block: (Any?) -> Unit) {

    suspend operator fun invoke(): RunResult {
        try {
            owner.state.velocityVector = owner.converter.toVector(initialValue)
            owner.value.value = target.targetValue
            owner.finished.value = true
            val current = owner.state
            // The velocity vector is copied, so frame updates to the snapshot leave owner.state's
            // own vector untouched.
            val startState = AnimationSnapshot(
                current.typeConverter,
                current.valueState.value,
                AnimationVectors.copy(current.velocityVector),
                current.lastFrameTimeNanos,
                Long.MIN_VALUE,
                current.isRunning
            )
            val reachedBound = BooleanBox()
            Animations.run(startState, target, timeoutMillis, FrameCallback(owner, startState, block, reachedBound, 0))
            val reason = if (reachedBound.element) EndReason.BoundReached else EndReason.Finished
            owner.materialRippleOverlay()
            return RunResult(startState, reason)
        } catch (e: CancellationException) {
            // owner.materialRippleOverlay runs on cancellation just as on normal return, and the
            // exception is rethrown so cancellation still propagates.
            owner.materialRippleOverlay()
            throw e
        }
    }
}
