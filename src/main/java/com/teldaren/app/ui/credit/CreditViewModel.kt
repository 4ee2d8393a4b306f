/*
 * Keeps the credit screen's state (balance, usage, transactions, credit packs) filled from the
 * payment repository and publishes it with the repository's live balance merged in. Balance
 * fetches run under one mutex and transaction loads under another, so the init loads, refresh
 * triggers, polling and explicit refreshes queue instead of overlapping. Each transaction load
 * reports when the tracked order in currentOrderId settles and warns about other pending orders
 * that failed. While any transaction is pending, a two-second polling loop runs, but only while
 * the state's isActivityActive is true.
 */
package com.teldaren.app.ui.credit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldaren.app.data.models.TransactionItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.BillingManager
import unnamed.CreditUiState
import unnamed.ErrorMessage
import unnamed.PaymentRepository
import unnamed.SuccessMessage

@HiltViewModel
class CreditViewModel @Inject constructor(
    val billingRepository: PaymentRepository,
    val playBilling: BillingManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        CreditUiState(
            balanceFormatted = "$0.00",
            usage = emptyList(),
            transactions = emptyList(),
            creditPacks = emptyList(),
            error = null
        )
    )
    /**
     * The same mutable flow as _uiState, so writes from outside, including to isActivityActive,
     * which gates polling, land in the state these methods read.
     */
    @JvmField val uiState: MutableStateFlow<CreditUiState> = _uiState

    /** The state the screen shows: [uiState] with the repository's live balance. */
    @JvmField val uiStateFlow: StateFlow<CreditUiState> = combine(_uiState, billingRepository.balanceFlow) { state, balance ->
        state.copy(balanceCents = balance.balance, balanceFormatted = balance.balanceFormatted ?: state.balanceFormatted)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, _uiState.value)

    /**
     * Null means no polling loop; updatePolling starts one only when this is null, and the
     * activity collector clears it on every change.
     */
    private var pollingJob: Job? = null
    private var currentPhoneNumber: String = ""
    /**
     * An empty value means no order is tracked; it is cleared once a page-1 load sees the order
     * completed, failed or cancelled.
     */
    private var currentOrderId: String = ""
    /**
     * Kotlin's Mutex is not reentrant, so nothing holding transactionsMutex may call
     * loadTransactions directly; polling relaunches it in its own coroutine.
     */
    private val balanceMutex = Mutex()
    private val transactionsMutex = Mutex()

    init {
        viewModelScope.launch {
            balanceMutex.withLock { billingRepository.getCreditBalance(forceRefresh = false) }
        }
        viewModelScope.launch { loadTransactions(page = 1, append = false) }
        startCollectors()
        viewModelScope.launch {
            // Fetched before the state is read, so that what other loads set meanwhile (the usage) stays.
            val packs = billingRepository.getCreditPacks(); val config = billingRepository.getPaymentConfig()
            _uiState.value = _uiState.value.copy(creditPacks = packs, paymentConfig = config)
        }
    }

    /**
     * A refresh fragment's request: the balance (fetched anew when [forceRefresh] is set), then the
     * first transactions page, as the refresh triggers do. [mode] is the fragment's kind number;
     * nothing in the tree tells another use of it.
     */
    suspend fun refreshCredit(mode: Int, forceRefresh: Boolean) {
        // The balance fetch finishes before the reload starts, and each waits for any load already
        // holding its mutex.
        balanceMutex.withLock { billingRepository.getCreditBalance(forceRefresh = forceRefresh) }
        loadTransactions(page = 1, append = false)
    }

    /** After a purchase the balance is fetched anew and the first transactions page reloaded. */
    suspend fun loadBalanceAfterPurchase() = refreshCredit(0, forceRefresh = true)

    fun clearError() {
        // Only message is cleared; the failed-order alert in error stays.
        _uiState.value = _uiState.value.copy(message = null)
    }

    suspend fun loadTransactions(page: Int, append: Boolean) {
        transactionsMutex.withLock {
            if (append) {
                _uiState.value = _uiState.value.copy(isLoadingMore = true)
            }
            val result = billingRepository.loadTransactions(page = page)
            result.onSuccess { (list, meta) ->
                val existing = _uiState.value.transactions
                // IDs that were pending before this load, so a failure counts only as a change
                // from pending seen in this batch.
                val pendingIdsBefore = existing
                    .filter { it.status.equals("pending", ignoreCase = true) }
                    .map { it.id }
                    .toSet()
                // Appended pages never settle the tracked order; only page-1 reloads do.
                val activeOrderId = if (append) "" else currentOrderId
                var message = _uiState.value.message
                // Report the outcome of the order currently being tracked
                if (activeOrderId.isNotEmpty()) {
                    // A tracked order that is missing from the page or still pending keeps
                    // currentOrderId, so the next poll checks it again.
                    val activeTx = list.firstOrNull { it.id == activeOrderId }
                    if (activeTx != null) {
                        if (activeTx.status.equals("completed", ignoreCase = true)) {
                            message = SuccessMessage("Number activated!", "number_purchase")
                            currentOrderId = ""
                        } else if (activeTx.status.equals("failed", ignoreCase = true) || 
                                   activeTx.status.equals("canceled", ignoreCase = true) || 
                                   activeTx.status.equals("cancelled", ignoreCase = true)) {
                            message = ErrorMessage("Purchase failed. Your payment has been refunded.", "number_purchase")
                            currentOrderId = ""
                        }
                    }
                }
                // Other orders that were pending before and have failed since
                val failedInBatch = list.filter { tx ->
                    pendingIdsBefore.contains(tx.id) &&
                    tx.id != activeOrderId &&
                    (tx.status.equals("failed", ignoreCase = true) || 
                     tx.status.equals("canceled", ignoreCase = true) || 
                     tx.status.equals("cancelled", ignoreCase = true))
                }
                // For example, if order 7 was pending and the reload returns it as "Cancelled"
                // (case is ignored), the alert is set; otherwise the previous error is carried
                // over unchanged.
                val alertMessage = if (failedInBatch.isNotEmpty()) {
                    "Payment captured, but the process failed (e.g., number not available). The order has been cancelled."
                } else {
                    _uiState.value.error
                }

                // Append adds the page after the loaded items; otherwise page 1 replaces the whole
                // list.
                val newTransactions = if (append) existing + list else list
                _uiState.value = _uiState.value.copy(
                    transactions = newTransactions,
                    transactionsPage = meta?.page ?: page,
                    transactionsHasMore = meta?.hasNextPage ?: false,
                    isLoadingMore = false,
                    error = alertMessage,
                    message = message
                )
                // The merged list decides polling, so pending items on earlier appended pages keep
                // it running too.
                updatePolling(newTransactions)
            }
            // A failed fetch leaves the list, page, error and message as they were.
            result.onFailure {
                _uiState.value = _uiState.value.copy(isLoadingMore = false)
            }
        }
    }

    fun updatePolling(transactions: List<TransactionItem>) {
        val hasPending = transactions.any {
            it.status.equals("pending", ignoreCase = true)
        }
        
        // With items pending and a loop already running, nothing changes; one loop at most.
        if (hasPending && pollingJob == null) {
            pollingJob = viewModelScope.launch {
                while (_uiState.value.isActivityActive && isActive) {
                    delay(2000L)
                    
                    // Checked again after the delay so no fetch runs after the activity turned
                    // inactive during the wait.
                    if (!_uiState.value.isActivityActive) break
                    
                    balanceMutex.withLock { billingRepository.getCreditBalance(forceRefresh = false) }
                    // This reload calls updatePolling; once nothing is pending, it cancels this
                    // very job, which ends at its next suspension.
                    loadTransactions(page = 1, append = false)
                }
            }
        } else if (!hasPending) {
            pollingJob?.cancel()
            pollingJob = null
        }
    }

    fun startCollectors() {
        viewModelScope.launch {
            // collectLatest drops a reload still running from the previous value when the flag
            // flips again; the first value is collected too.
            _uiState
                .map { it.isActivityActive }
                .distinctUntilChanged()
                .collectLatest { isActive: Boolean ->
                    pollingJob?.cancel()
                    pollingJob = null
                    if (isActive) {
                        // Becoming active reloads page 1, which restarts polling through
                        // updatePolling if anything is pending.
                        loadTransactions(page = 1, append = false)
                    }
                }
        }

        // Each later credit trigger forces a fresh balance and then reloads page 1.
        viewModelScope.launch {
            billingRepository.creditRefreshTrigger
                .drop(1) // Ignore initial value
                .collect {
                    balanceMutex.withLock { billingRepository.getCreditBalance(forceRefresh = true) }
                    loadTransactions(page = 1, append = false)
                }
        }

        // Call refresh triggers are handled the same way as credit triggers.
        viewModelScope.launch {
            billingRepository.callRefreshTrigger
                .drop(1) // Ignore initial value
                .collect {
                    balanceMutex.withLock { billingRepository.getCreditBalance(forceRefresh = true) }
                    loadTransactions(page = 1, append = false)
                }
        }

        viewModelScope.launch {
            // Every usage emission replaces the list in the state.
            billingRepository.usageFlow.collect { items ->
                _uiState.value = _uiState.value.copy(usage = items)
            }
        }
    }
}
