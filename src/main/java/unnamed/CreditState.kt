/*
 * Holds an immutable snapshot of the credit screen: the balance, paged usage and transaction lists
 * with their load-more flags, purchase progress, success and error text, payment configuration and
 * credit packs, and card-payment keys, invoice and result. Kotlin code derives new states with the
 * data-class copy. Java code reads the @JvmField fields directly and derives new states through
 * the companion copy, which takes every field plus a bit mask naming the fields to carry over from
 * the old state. A UiMessage and the screen-visible flag ride along in every state.
 */
package unnamed

import com.teldaren.app.data.models.CreditPack
import com.teldaren.app.data.models.PaymentConfigResponse
import com.teldaren.app.data.models.TransactionItem
import com.teldaren.app.data.models.UsageLogItem

/**
 * The credit screen's state, the one class of that name: CreditViewModel and its purchase fragment
 * copy it by name, the Java screens read its fields (hence @JvmField) and copy it through the
 * masked [copy] below. It holds the fields of the tree's Java CreditUiState (left out) under the
 * names the view model uses for them (successMessage for addCreditSuccess, isLoadingMore for
 * isLoadingMoreTransactions), with the view model's message and isActivityActive added.
 * The balance comes from the repository's live balance (see CreditViewModel.uiStateFlow).
 */
data class CreditUiState(
    @JvmField val balanceCents: Int = 0,
    @JvmField val balanceFormatted: String,
    @JvmField val usage: List<UsageLogItem>,
    @JvmField val usagePage: Int = 1,
    @JvmField val usageHasMore: Boolean = false,
    @JvmField val isLoadingMoreUsage: Boolean = false,
    @JvmField val transactions: List<TransactionItem>,
    @JvmField val transactionsPage: Int = 1,
    @JvmField val transactionsHasMore: Boolean = false,
    @JvmField val isLoadingMore: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isAddingCredit: Boolean = false,
    @JvmField val successMessage: String? = null,
    @JvmField val error: String?,
    @JvmField val iapAvailable: Boolean = false,
    @JvmField val paymentConfig: PaymentConfigResponse? = null,
    @JvmField val creditPacks: List<CreditPack>,
    @JvmField val stripeClientSecret: String? = null,
    @JvmField val stripePublishableKey: String? = null,
    @JvmField val invoiceHtml: String? = null,
    /** The text a finished card payment leaves ("Added $12.50 to your balance"). */
    @JvmField val stripePaymentResult: String? = null,
    @JvmField val message: UiMessage? = null,
    /** Polling of pending transactions runs only while this is set (the screen is shown). */
    @JvmField val isActivityActive: Boolean = true,
) {
    companion object {
        /**
         * The Java callers' copy: each set bit of [mask] keeps the state's value instead of the
         * argument, bits in the order of the Java class's fields (bit 0 balanceCents ... bit 20
         * stripePaymentResult); message and isActivityActive are always kept.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: CreditUiState, balanceCents: Int, balanceFormatted: String?, usage: List<*>?, usagePage: Int,
            usageHasMore: Boolean, isLoadingMoreUsage: Boolean, transactions: List<*>?, transactionsPage: Int,
            transactionsHasMore: Boolean, isLoadingMoreTransactions: Boolean, isLoading: Boolean,
            isAddingCredit: Boolean, addCreditSuccess: String?, error: String?, iapAvailable: Boolean,
            paymentConfig: PaymentConfigResponse?, creditPacks: List<*>?, stripeClientSecret: String?,
            stripePublishableKey: String?, invoiceHtml: String?, stripePaymentResult: Any?, mask: Int,
        ): CreditUiState {
            // Tests one bit of mask. For example, mask 5 (binary 101) keeps balanceCents (bit 0)
            // and usage (bit 2) from state and takes every other field from the arguments.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // Calls the data-class copy without message and isActivityActive, so those two always
            // carry over. When balanceFormatted, usage, transactions or creditPacks is not kept,
            // its argument must be non-null, or !! throws. The list casts are checked only as List
            // because of erasure, so a list of the wrong element type fails later, when an element
            // is read. A stripePaymentResult that is neither null nor a String throws
            // ClassCastException.
            return state.copy(
                balanceCents = if (keep(0)) state.balanceCents else balanceCents,
                balanceFormatted = if (keep(1)) state.balanceFormatted else balanceFormatted!!,
                usage = if (keep(2)) state.usage else usage!! as List<UsageLogItem>,
                usagePage = if (keep(3)) state.usagePage else usagePage,
                usageHasMore = if (keep(4)) state.usageHasMore else usageHasMore,
                isLoadingMoreUsage = if (keep(5)) state.isLoadingMoreUsage else isLoadingMoreUsage,
                transactions = if (keep(6)) state.transactions else transactions!! as List<TransactionItem>,
                transactionsPage = if (keep(7)) state.transactionsPage else transactionsPage,
                transactionsHasMore = if (keep(8)) state.transactionsHasMore else transactionsHasMore,
                isLoadingMore = if (keep(9)) state.isLoadingMore else isLoadingMoreTransactions,
                isLoading = if (keep(10)) state.isLoading else isLoading,
                isAddingCredit = if (keep(11)) state.isAddingCredit else isAddingCredit,
                successMessage = if (keep(12)) state.successMessage else addCreditSuccess,
                error = if (keep(13)) state.error else error,
                iapAvailable = if (keep(14)) state.iapAvailable else iapAvailable,
                paymentConfig = if (keep(15)) state.paymentConfig else paymentConfig,
                creditPacks = if (keep(16)) state.creditPacks else creditPacks!! as List<CreditPack>,
                stripeClientSecret = if (keep(17)) state.stripeClientSecret else stripeClientSecret,
                stripePublishableKey = if (keep(18)) state.stripePublishableKey else stripePublishableKey,
                invoiceHtml = if (keep(19)) state.invoiceHtml else invoiceHtml,
                stripePaymentResult = if (keep(20)) state.stripePaymentResult else stripePaymentResult as String?,
            )
        }
    }
}
