/*
 * Emits sharing commands: START right away while count is positive, otherwise STOP and a
 * replay-cache reset after the configured delays.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun periodicEmit(
    collector: EventCollector,
    count: Int,
    config: StreamConfig,
) {
    if (count > 0) {
        collector.emit(StreamEvent.START)
        return
    }
    delay(config.startDelay)
    // A zero stop delay skips STOP and emits the reset right after startDelay.
    if (config.stopDelay > 0L) {
        collector.emit(StreamEvent.STOP)
        delay(config.stopDelay)
    }
    collector.emit(StreamEvent.STOP_AND_RESET_REPLAY_CACHE)
}
