/*
 * Runs an animation step as a suspend lambda whose variant is fixed by the constructor used. Both
 * paths finish by calling scope.end(). The snap path resets the state, moves both start and target
 * to the snap value, and hands the scope a sentinel target progress.
 */
package unnamed

class ExecuteLambda private constructor(
    val variant: Int,
    val scope: ScopeType,
    val state: AnimationState,
    val target: Any
) : suspend () -> Unit {

    /**
     * The state-first constructor picks the snap path (variant 1), and the scope-first one picks
     * executeAction (variant 0).
     */
    constructor(state: AnimationState, target: Any, scope: ScopeType) : this(1, scope, state, target)

    constructor(scope: ScopeType, state: AnimationState, target: Any) : this(0, scope, state, target)

    override suspend fun invoke() {
        when (variant) {
            0 -> executeAction(scope, state, target)
            else -> executeAnimation(scope, state, target)
        }
    }

    suspend fun executeAction(scope: ScopeType, state1: AnimationState, snap: Any) {
        // Waits for the scoped action to finish before ending the scope.
        CoroutineHelpers.runScoped(SuspendActionLambda(state1, snap, scope, null, 14))
        scope.end()
    }

    private suspend fun executeAnimation(scope: ScopeType, state: AnimationState, snap: Any) {
        state.resetAnimations()
        val start = state.start
        state.lastFrameTime = Long.MIN_VALUE
        state.setProgress(0f)
        // The target is checked before start, so a snap equal to both gives -4f. For example, a
        // snap matching neither gives -3f.
        val targetState = state.stateRecord.value
        // Sentinel progress depends on which known state the snap target matches
        val end = if (snap == targetState) {
            -4f
        } else if (snap == start.value) {
            -5f
        } else {
            -3f
        }

        scope.setCurrent(snap)
        scope.setStartTime(0L)

        // start is read into a local above, so the start comparison uses the value before this
        // overwrite.
        start.value = snap
        state.setProgress(0f)
        state.setTarget(snap)
        scope.setTargetProgress(end)

        // Only a snap matching neither known state waits for the state to go idle before ending.
        if (end == -3f) {
            state.awaitIdle()
        }
        scope.end()
    }
}
