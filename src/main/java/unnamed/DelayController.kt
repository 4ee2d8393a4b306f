/*
 * Works out how much of a requested delay is still left to wait and the next frame delay, using
 * the shared AnimationHolder clock. Both methods return zero while enabled is false, so turning
 * animations off removes every delay.
 */
package unnamed

class DelayController(val clock: AnimationHolder, isAnimationsEnabled: Boolean) : DelayHandler {
    var enabled = isAnimationsEnabled

    override suspend fun delayBy(currentTime: PackedVector, delayMs: PackedVector): PackedVector {
        if (!enabled) return PackedVector(0L)
        // An idle clock takes nothing, so the whole delayMs is returned; otherwise the part the
        // clock consumes is subtracted from it.
        val cancellationTime = if (clock.isIdle) PackedVector(0L) else clock.consume(delayMs)
        return delayMs - cancellationTime
    }

    override fun nextDelay(durationMs: Long, viewWidth: Int, displayProgress: Long): Long {
        if (!enabled) return 0L
        // A busy handler means no new delay is computed, so the result is 0L.
        val nextTime = clock.handler.isBusy()
        return if (!nextTime) {
            // The progress is normalized and has its direction adjusted before the handler
            // processes it. The handler's result is adjusted back and denormalized, so the
            // returned delay is in the same units as displayProgress.
            val currentTime = clock.normalize(displayProgress)
            val stopTime = clock.adjustDirection(currentTime)
            val frameTime = stopTime

            val delayTime = clock.handler.process(frameTime)
            val time = clock.adjustDirection(delayTime)

            clock.denormalize(time)
        } else {
            0L
        }
    }
}
