package unnamed

import com.teldaren.app.ui.credit.CreditViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Retry logic with backoff for transaction polling.
 * Polls for up to 5 minutes in total with exponential backoff (3s → 30s).
 */
suspend fun CoroutineScope.retryTransactionLoadWithBackoff(
    creditViewModel: CreditViewModel
) {
    var elapsed = 0L
    val maxElapsed = 300000L
    var delay = 3000L
    val maxDelay = 30000L

    // elapsed counts waits only, not load time. Waits run 3, 6, 12 and 24 s, then 30 s, giving 13
    // loads with the last at 315 s.
    while (isActive && elapsed < maxElapsed) {
        delay(delay)
        elapsed += delay
        delay = minOf(delay * 2, maxDelay)
        // A load follows each wait, so none runs at the start.
        creditViewModel.loadTransactions(page = 1, append = false)
    }
}
