package unnamed

import kotlinx.coroutines.delay

class DelayedCheckCoroutine(
    private val kind: Int,
) {
    suspend fun invokeSuspend(value: Int = 0): Any {
            when (kind) {
                0 -> {
                // Waits 800 ms; cancellation ends the wait.
                delay(timeMillis = 800)

                return Unit
            }

                else -> {
                // Zero and negative values give false.
                return value > 0
            }
            }
    }
}
