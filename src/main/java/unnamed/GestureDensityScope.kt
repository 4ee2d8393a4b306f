package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

/**
 * A [Density] that delegates to another one and lets a caller suspend until
 * the current gesture has ended or was cancelled.
 */
class GestureDensityScope(
    val delegate: Density,
) : Density by delegate {
    /** Set by [markCancelled], cleared by [awaitAndReset]. */
    var isCancelled = false

    /** Set by [markEnded], cleared by [awaitAndReset]. */
    var isEnded = false

    /** Held by a waiting caller and released once the gesture ends or is cancelled. */
    val signal = Mutex(locked = false)

    fun markEnded() {
        isEnded = true
        // Unlocking a Mutex that is not locked throws IllegalStateException, hence the check.
        // Unlocking wakes a caller suspended in awaitCancelled.
        if (signal.isLocked) signal.unlock()
    }

    fun markCancelled() {
        isCancelled = true
        if (signal.isLocked) signal.unlock()
    }

    /**
     * Suspends until the gesture ends or is cancelled, unless that already happened.
     * Returns whether it was cancelled.
     */
    suspend fun awaitCancelled(): Boolean {
        // If neither callback has fired yet, block until one does.
        if (!isCancelled && !isEnded) {
            signal.lock()
            // Release it again right away.
            signal.unlock()
        }
        // False when the gesture ended without being cancelled.
        return isCancelled
    }

    /**
     * Leaves the mutex held, so the next awaitCancelled suspends until markEnded or markCancelled
     * releases it.
     */
    suspend fun awaitAndReset() {
        signal.lock()
        isCancelled = false
        isEnded = false
    }

}
