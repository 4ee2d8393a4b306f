/*
 * Keeps billing state over ApiClient: one balance StateFlow, two counters that a reload bumps when
 * the balance rose or fell, and a usage flow that refetches page one whenever either counter
 * moves. The payment config and per-number rates are cached lazily. The paging loaders turn an
 * unsuccessful HTTP reply, or a body whose success flag is false, into an ApiException inside a
 * failed Result. Only balance loads after the first one move the counters.
 */
package unnamed

import com.teldaren.app.data.api.ApiClient
import com.teldaren.app.data.models.AirwallexIntentResponse
import com.teldaren.app.data.models.ApiPagination
import com.teldaren.app.data.models.CreditPack
import com.teldaren.app.data.models.PaymentConfigResponse
import com.teldaren.app.data.models.PaymentIntentRequest
import com.teldaren.app.data.models.RateCountry
import com.teldaren.app.data.models.RateForNumber
import com.teldaren.app.data.models.StripeIntentResponse
import com.teldaren.app.data.models.TransactionItem
import com.teldaren.app.data.models.UsageLogItem
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/** The balance as the dialer shows it: cents, the backend's formatted text, and the caller ID. */
data class BalanceState(
    val balance: Int = 0,
    val balanceFormatted: String? = null,
    val callerId: String? = null,
)

/**
 * Credit, payments and rates (the billing, rates and payment repository of the screens). The
 * balance lives in [balanceFlow], refreshed from the backend by [loadBalance]; a refresh that finds
 * the balance higher fires [creditRefreshTrigger] (credit was added), one that finds it lower fires
 * [callRefreshTrigger] (calls or messages were billed), so the credit screen reloads its lists.
 */
class PaymentRepository(private val apiClient: ApiClient) {

    /**
     * Starts at zero cents with no text and no caller ID. callerId is never set in this class, so
     * every copy keeps its old value.
     */
    private val _balanceFlow = MutableStateFlow(BalanceState())
    val balanceFlow: StateFlow<BalanceState> = _balanceFlow.asStateFlow()
    /**
     * False until the first successful load. This stops that first load from firing a trigger,
     * because the default zero is not a real previous balance; for example, a first load of 1200
     * fires nothing.
     */
    private var balanceLoaded = false

    /**
     * These counters carry no meaning as numbers. Each ++ produces a value different from the
     * last, so the StateFlow emits and combine in usageFlow re-runs the fetch.
     */
    private val _creditRefreshTrigger = MutableStateFlow(0)
    val creditRefreshTrigger: StateFlow<Int> = _creditRefreshTrigger.asStateFlow()
    private val _callRefreshTrigger = MutableStateFlow(0)
    val callRefreshTrigger: StateFlow<Int> = _callRefreshTrigger.asStateFlow()

    /** The first page of usage, loaded when collected and again whenever the balance changed. */
    val usageFlow: Flow<List<UsageLogItem>> =
        combine(creditRefreshTrigger, callRefreshTrigger) { _, _ -> }
            .map { apiCall { apiClient.getUsage(1) }.getOrNull()?.filterNotNull() ?: emptyList() }

    /**
     * Set by the first successful fetch and kept for the repository's lifetime. A failure leaves
     * it null, so the next call fetches again.
     */
    private var paymentConfig: PaymentConfigResponse? = null
    /**
     * Keyed by the number string exactly as passed, so "+1 555" and "+1555" are separate entries.
     * Entries are never removed.
     */
    private val rates = ConcurrentHashMap<String, RateForNumber>()

    /** Fetches the balance into [balanceFlow]; a failed fetch keeps the last one. */
    suspend fun loadBalance(): kotlin.Result<BalanceState> =
        apiCall { apiClient.getBalance() }.map { response ->
            val before = _balanceFlow.value
            // before is read ahead of the write, so the comparisons below see the old balance.
            val now = before.copy(balance = response.balanceCents, balanceFormatted = response.balanceFormatted)
            _balanceFlow.value = now
            // Example: a load returns 1200, and a later one returns 700. Since 700 < 1200,
            // callRefreshTrigger is bumped and usageFlow refetches page one. An equal balance
            // bumps neither counter.
            if (balanceLoaded && now.balance > before.balance) _creditRefreshTrigger.value++
            if (balanceLoaded && now.balance < before.balance) _callRefreshTrigger.value++
            balanceLoaded = true
            now
        }

    /** The balance, fetched when [forceRefresh] is set or nothing was loaded yet. */
    suspend fun getCreditBalance(forceRefresh: Boolean = false): kotlin.Result<BalanceState> =
        if (!forceRefresh && balanceLoaded) kotlin.Result.success(_balanceFlow.value) else loadBalance()

    /** The backend's payment config (the active gateway, its keys, the credit packs); loaded once, null on failure. */
    suspend fun getPaymentConfig(): PaymentConfigResponse? =
        paymentConfig ?: apiCall { apiClient.getPaymentConfig() }.getOrNull()?.also { paymentConfig = it }

    /** The credit packs the active payment gateway offers; an empty list on failure. */
    suspend fun getCreditPacks(): List<CreditPack> = getPaymentConfig()?.creditPacks ?: emptyList()

    /** One page of transactions with the paging info of the answer. */
    suspend fun loadTransactions(page: Int): kotlin.Result<Pair<List<TransactionItem>, ApiPagination?>> =
        runCatching {
            // runCatching turns both a thrown network exception and the ApiException below into a
            // failed Result.
            val response = apiClient.getTransactions(page)
            val body = response.body()
            // A successful HTTP reply whose body reports success=false still fails. The message
            // uses the body's error if present, otherwise the HTTP status text.
            if (!response.isSuccessful || body == null || !body.success) {
                throw ApiException(response.code(), body?.error ?: response.message())
            }
            (body.data ?: emptyList()).filterNotNull() to body.pagination
        }

    /** One page of usage with the paging info of the answer. */
    suspend fun loadUsage(page: Int): kotlin.Result<Pair<List<UsageLogItem>, ApiPagination?>> =
        runCatching {
            val response = apiClient.getUsage(page)
            val body = response.body()
            // The same checks as loadTransactions. Null entries are dropped, and missing data
            // gives an empty list with whatever pagination came back.
            if (!response.isSuccessful || body == null || !body.success) {
                throw ApiException(response.code(), body?.error ?: response.message())
            }
            (body.data ?: emptyList()).filterNotNull() to body.pagination
        }

    /** Call and SMS rates from the number's country, fetched each time. */
    suspend fun loadRateForNumber(number: String): kotlin.Result<RateForNumber> =
        apiCall { apiClient.getRateForNumber(number) }.onSuccess { rates[number] = it }

    /** Like [loadRateForNumber], answered from the numbers already looked up. */
    suspend fun getRateForNumber(number: String): kotlin.Result<RateForNumber> =
        rates[number]?.let { kotlin.Result.success(it) } ?: loadRateForNumber(number)

    /** The rates table by country. */
    suspend fun loadRates(): kotlin.Result<List<RateCountry>> =
        apiCall { apiClient.getRates() }.map { it.countries }

    /**
     * Both intent calls send only the amount in cents in a PaymentIntentRequest. Nothing is
     * cached, so each call creates a new intent.
     */
    suspend fun createStripeIntent(amountCents: Int): kotlin.Result<StripeIntentResponse> =
        apiCall { apiClient.createStripeIntent(PaymentIntentRequest(amountCents)) }

    suspend fun createAirwallexIntent(amountCents: Int): kotlin.Result<AirwallexIntentResponse> =
        apiCall { apiClient.createAirwallexIntent(PaymentIntentRequest(amountCents)) }
}
