/*
 * Small extensions and suspend blocks for the credit screen's paging. Two blocks ask the view
 * model for the next page of transactions or usage, with the page number and append flag they
 * captured. loadUsage writes one usage page into the UI state: it sets isLoadingMoreUsage before
 * the request, and both success and failure clear it.
 */
package unnamed

import com.teldaren.app.data.models.PaymentConfigResponse
import com.teldaren.app.data.models.StripeIntentResponse
import com.teldaren.app.ui.credit.CreditViewModel
import kotlinx.coroutines.CoroutineScope

// Names only the credit and payment files use.

/** The gateway the payment config names active ("stripe", "airwallex"; any other means the store). */
fun PaymentConfigResponse.getActiveGateway(): String = activeGateway

fun StripeIntentResponse.getClientSecret(): String = clientSecret

/** The "load more" of the transactions tab: the next page, appended. */
class hz0(private val page: Int, private val model: CreditViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?,
          private val append: Boolean) : suspend (CoroutineScope) -> Unit {
    /**
     * Finishes when the view model's transaction load finishes; the page and append flag are
     * passed on exactly as captured.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.loadTransactions(page, append)
}

/** The "load more" of the usage tab: the next page, appended. */
class iz0(private val page: Int, private val model: CreditViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?,
          private val append: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadUsage(page, append)
}

/**
 * One page of usage into the state: appended to the list shown (or replacing it for [append]
 * false), with the page's paging info; a failed load only ends the loading flag.
 */
suspend fun CreditViewModel.loadUsage(page: Int, append: Boolean) {
    // Each update copies state.value as it is at that moment, not a value read earlier, so fields
    // changed while the load was suspended are kept.
    val state = uiState
    state.value = state.value.copy(isLoadingMoreUsage = true)
    // On success, append true joins the loaded page onto the shown list (20 shown plus 10 loaded
    // gives 30), and false replaces the list. The page number comes from the response meta and
    // falls back to the requested page. hasMore is false when meta is absent.
    billingRepository.loadUsage(page)
        .onSuccess { (items, meta) ->
            state.value = state.value.copy(
                usage = if (append) state.value.usage + items else items,
                usagePage = meta?.page ?: page,
                usageHasMore = meta?.hasNextPage ?: false,
                isLoadingMoreUsage = false,
            )
        }
        .onFailure { state.value = state.value.copy(isLoadingMoreUsage = false) }
}
