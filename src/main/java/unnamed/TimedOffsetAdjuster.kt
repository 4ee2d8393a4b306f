package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Returns a coroutine block; nothing is adjusted until that block is invoked.
 */
internal fun timedOffsetAdjustment(
    valueFirst: Boolean,
    source: RateLimitState,
    value: Long,
): suspend CoroutineScope.() -> Unit = {
    // The value fills one of the two slots, the other one stays zero
    if (valueFirst) {
        source.limiter.adjust(value, 0L)
    } else {
        source.limiter.adjust(0L, value)
    }
}
