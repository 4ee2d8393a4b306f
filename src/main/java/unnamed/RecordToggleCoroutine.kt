package unnamed

import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.teldaren.app.service.ActiveCallInfo
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

// Starts one job per received item; a newer value already waiting in the channel replaces the received one.
suspend fun followLatestUpdates(
    scope: TaskScope,
    channel: UpdateChannel<Any?>,
    animatedValue: AnimatedValue<Any?>,
    firstState: MutableValue<Any?>,
    secondState: MutableValue<Any?>
) {
    val iterator = channel.iterator()
    while (iterator.hasMore()) {
        val item = iterator.current()
        val latest = channel.pollLatest().valueOrNull() ?: item
        scope.launchTask { animateToLatest(latest, animatedValue, firstState, secondState) }
    }
}

// Runs the block as the only active mutation: a running one is cancelled, then the lock is held while the block runs.
suspend fun <R> mutateExclusively(
    scope: TaskScope,
    mutationLock: MutationLock,
    block: suspend () -> R
): R {
    // The scope must carry a job; the non-null assertion throws otherwise.
    val mutation = Mutation(scope.coroutineContext[TaskJobKey.KEY]!! as TaskJob)
    val current = mutationLock.currentMutation
    while (true) {
        val previous = current.get()
        if (previous != null) {
            val priority = MutationPriority.Default
            if (priority < priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
        // Retries until this mutation is installed; only the one it displaced is cancelled.
        if (current.compareAndSet(previous, mutation)) {
            previous?.job?.cancelWith(CodedCancellationException("Mutation interrupted", 4))
            break
        }
    }
    val lock = mutationLock.lock
    // Taken after cancelling the displaced mutation, so this block waits until that one releases
    // the lock.
    lock.acquire()
    try {
        try {
            return block()
        } finally {
            // Clear the slot only if no newer mutation has replaced this one.
            while (!current.compareAndSet(mutation, null) && current.get() == mutation) {
            }
        }
    } finally {
        // Released even when the block throws or is cancelled.
        lock.release(null)
    }
}

// Suspends until cancelled while a watcher starts and stops the block as the lifecycle enters and leaves the stage.
suspend fun repeatWhileInStage(
    lifecycle: LifecycleTracker,
    stage: LifecycleStage,
    scope: TaskScope,
    block: suspend TaskScope.() -> Unit
) {
    // A destroyed lifecycle cannot reach the stage again, so no watcher is registered.
    if (lifecycle.currentStage() == LifecycleStage.DESTROYED) {
        return
    }
    val launchedJob = ValueRef<TaskJob>()
    val watcher = ValueRef<LifecycleWatcher>()
    try {
        awaitCancellable<Unit> { continuation ->
            val startEvent = LifecycleSignal.startEventFor(stage)
            val cancelEvent = LifecycleSignal.cancelEventFor(stage)
            val lock = newAsyncLock()
            val rangeWatcher = StageRangeWatcher(startEvent, launchedJob, scope, cancelEvent, continuation, lock, block)
            watcher.value = rangeWatcher
            lifecycle.addWatcher(rangeWatcher)
        }
    } finally {
        // Runs on cancellation too: stops a running block and unregisters the watcher so it
        // launches nothing more.
        launchedJob.value?.cancelWith(null)
        watcher.value?.let { lifecycle.removeWatcher(it) }
    }
}

suspend fun handleTapGestures(
    scope: TaskScope,
    pointerScope: PointerInputArea,
    onPress: suspend (Any?, Any?) -> Unit,
    onDoubleTap: ((Any?) -> Unit)?,
    onLongPress: ((Any?) -> Unit)?,
    onTap: ((Any?) -> Unit)?
) {
    // One tracker is shared by every gesture in this area.
    val pressTracker = PressTracker(pointerScope)
    pointerScope.forEachGesture { awaitTap(scope, onPress, onDoubleTap, onLongPress, onTap, pressTracker) }
}

// Keeps the animation scale in sync while the recomposition runs; the observer is removed once it ends.
suspend fun runWhileViewCreated(
    scope: TaskScope,
    scaleSettingRef: ValueRef<ScaleSetting>,
    recomposition: Recomposition,
    lifecycleOwner: LifecycleOwner,
    observer: ViewLifecycleWatcher,
    view: View
) {
    var scaleJob: TaskJob? = null
    try {
        val scaleSetting = scaleSettingRef.value
        // Without a scale setting nothing is observed and scaleJob stays null.
        scaleJob = if (scaleSetting != null) {
            val scaleFlow = observeAnimationScale(view.context.applicationContext)
            val floatValue = scaleFlow.value
            // The current value is applied before collecting, so the factor is set before the
            // first pass.
            scaleSetting.scaleFactor.update(floatValue)
            scope.launchTask { scaleFlow.collectEach { scaleSetting.scaleFactor.update(it) } }
        } else {
            null
        }
        val pass: suspend () -> Unit = { recomposition.runPass() }
        val frameClock = frameClockOf(coroutineContext)
        switchContext(recomposition.clockContext) { recomposition.runWithClock(pass, frameClock) }
    } finally {
        // Cleanup also runs if the recomposition throws or is cancelled.
        scaleJob?.cancelWith(null)
        lifecycleOwner.lifecycle.removeWatcher(observer)
    }
}
