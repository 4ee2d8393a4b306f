package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs requests one at a time and exposes the pending one through [state]
 * until its continuation is resumed.
 */
class RequestTracker {
    val mutex = Locks.newMutex()
    val state = StateFactory.create<KeyedContinuation?>(null)

    suspend fun trackRequest(imageUrl: String): Any? {
        return track(TrackedRequest(imageUrl, 1))
    }

    suspend fun track(request: TrackedRequest): Any? {
        // Held until the request resumes, so at most one request is pending at a time.
        mutex.lock()
        try {
            try {
                return suspendCancellableCoroutine { cont ->
                    state.setValue(KeyedContinuation(request, cont))
                }
            } finally {
                // Runs on resume or cancellation, so state never keeps a finished request.
                state.setValue(null)
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
