/*
 * Steps on a CallTimerState: snap scale to 1, reset offset, elapsed time and running flag, or play
 * either animation.
 */
package unnamed

internal suspend fun scaleToOne(target: CallTimerState) {
    target.scale.snapTo(1f)
}

internal suspend fun resetOffsetAndRunning(target: CallTimerState) {
    target.offset.snapTo(PointerOffset(0L))
    target.resetElapsed(0L)
    target.running.value = false
}

internal suspend fun playOffset(target: CallTimerState) {
    target.offset.play()
}

internal suspend fun playScale(target: CallTimerState) {
    target.scale.play()
}
