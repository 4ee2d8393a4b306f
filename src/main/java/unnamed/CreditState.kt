package unnamed

import com.teldaren.app.data.models.CreditPack
import com.teldaren.app.data.models.PaymentConfigResponse
import com.teldaren.app.data.models.TransactionItem
import com.teldaren.app.data.models.UsageLogItem

/**
 * The credit screen's state as CreditViewModel and its purchase fragment copy it by name (the
 * Java CreditUiState has a positional copy and lacks message, isActivityActive, isLoadingMore).
 * The balance comes from the repository's live balance (see CreditViewModel.uiStateFlow).
 */
data class CreditUiState(
    val balanceCents: Int = 0,
    val balanceFormatted: String,
    val usage: List<UsageLogItem>,
    val transactions: List<TransactionItem>,
    val transactionsPage: Int = 1,
    val transactionsHasMore: Boolean = false,
    val isLoadingMore: Boolean = false,
    val creditPacks: List<CreditPack>,
    val error: String?,
    val message: UiMessage? = null,
    /** Polling of pending transactions runs only while this is set (the screen is shown). */
    val isActivityActive: Boolean = true,
    val isAddingCredit: Boolean = false,
    val successMessage: String? = null,
    val paymentConfig: PaymentConfigResponse? = null,
    val stripeClientSecret: String? = null,
)
