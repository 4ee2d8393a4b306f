/*
 * Wraps the backend API for calling, with every method except isNumberBlocked and
 * findCachedContact returning a kotlin.Result. The call history is cached in a StateFlow:
 * refreshCallState replaces it with page one, loadMoreCallLogs appends later pages, and the delete
 * methods trim it locally only after the backend succeeds. The contact lookup rebuilds a
 * digits-to-contact map only when configFlow hands out a different list object, and it does this
 * under a lock on the repository.
 */
package unnamed

import com.teldaren.app.data.api.ApiClient
import com.teldaren.app.data.models.AnswerIncomingRequest
import com.teldaren.app.data.models.BalanceCheckData
import com.teldaren.app.data.models.CallLog
import com.teldaren.app.data.models.Contact
import com.teldaren.app.data.models.DeleteCallByNumberRequest
import com.teldaren.app.data.models.ForceHangupRequest
import com.teldaren.app.data.models.ResolveNumberResponse
import com.teldaren.app.data.models.SipCredentials
import com.teldaren.app.data.models.SipUserProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Calls on the backend: SIP account and balance check, who a number or SIP user is, the
 * answer/hang-up signals, and the call history. Contact names for incoming numbers come from the
 * contacts store (Room), indexed by number once per contacts list.
 */
class CallRepository(
    private val apiClient: ApiClient,
    private val configFlow: ConfigFlow,
) {
    private val _callLogs = MutableStateFlow<List<CallLog>>(emptyList())
    /** The call history list (grouped by number), as last loaded by [refreshCallState]. */
    val callLogs: StateFlow<List<CallLog>> = _callLogs.asStateFlow()
    /**
     * Set only by a successful refreshCallState, so that a refresh without forceRefresh can return
     * the cached list without making a request.
     */
    private var callLogsLoaded = false

    /**
     * Compared by identity, so any new list object from configFlow causes a rebuild, even when its
     * contents are equal.
     */
    private var indexedContacts: List<Contact>? = null
    private var contactsByNumber: Map<String, Contact> = emptyMap()

    /** The SIP account the calling service registers with. */
    suspend fun getSipCredentials(): kotlin.Result<SipCredentials> = apiCall { apiClient.getSipCredentials() }

    /** Success when the balance allows a call; a failure carries the backend's reason otherwise. */
    suspend fun checkSipBalance(): kotlin.Result<BalanceCheckData> =
        apiCall { apiClient.checkSipBalance() }.mapCatching { check ->
            if (!check.allowed) throw ApiException(402, check.reason ?: "Insufficient balance")
            // Reached only when allowed is true; a refusal becomes an ApiException with code 402,
            // carrying the backend's reason or a default text.
            check
        }

    /** Whether [number] belongs to an app user (and who), for dialling and for names in lists. */
    suspend fun resolveNumber(number: String): kotlin.Result<ResolveNumberResponse> =
        apiCall { apiClient.resolveNumber(number) }

    /** The profile of a SIP user (an app-to-app caller or callee). */
    suspend fun fetchUser(sipUsername: String?): kotlin.Result<SipUserProfile> =
        if (sipUsername.isNullOrBlank()) kotlin.Result.failure(IllegalArgumentException("No SIP username"))
        else apiCall { apiClient.lookupSipUser(sipUsername) }

    /** The profile behind a SIP address as the user API resolves it (chat headers). */
    suspend fun getSipUserProfile(sipUsername: String): kotlin.Result<SipUserProfile> =
        apiCall { apiClient.resolveSipUser(sipUsername) }

    /** False when the check fails, so a caller is never rejected for a network error. */
    suspend fun isNumberBlocked(number: String): Boolean =
        apiCall { apiClient.checkBlockStatus(number) }.getOrNull()?.blocked ?: false

    /** The saved contact with [number] among its numbers, compared by digits. */
    fun findCachedContact(number: String): Contact? {
        // A number with no digits at all returns null before any index work.
        val key = digits(number).ifEmpty { return null }
        val contacts = configFlow.contacts.value
        synchronized(this) {
            if (contacts !== indexedContacts) {
                val index = HashMap<String, Contact>()
                // Each contact's main number and its extra numbers are keyed by digits only, so
                // "+1 (555) 010" and "1555010" find the same entry; putIfAbsent keeps the first
                // contact seen for a shared number.
                for (c in contacts) {
                    (listOf(c.phoneNumber) + c.phoneNumbers.map { it.phoneNumber })
                        .map(::digits).filter { it.isNotEmpty() }.forEach { index.putIfAbsent(it, c) }
                }
                contactsByNumber = index
                indexedContacts = contacts
            }
            return contactsByNumber[key]
        }
    }

    /**
     * Tells the backend this device answers the call. True means the call is no longer ringing
     * here (answered elsewhere or gone), so the SDK must not accept it.
     */
    suspend fun answerIncoming(callControlId: String?, callerNumber: String?): kotlin.Result<Boolean> =
        runCatching {
            // A null call control id is sent as an empty string.
            val response = apiClient.answerIncoming(AnswerIncomingRequest(callControlId.orEmpty(), callerNumber))
            // A response with no body fails with its HTTP code and message, and runCatching turns
            // that throw into a failure Result.
            val body = response.body() ?: throw ApiException(response.code(), response.message())
            // Only an explicit true counts as expired; false or null leaves the call acceptable
            // here.
            body.sipCallExpired == true
        }

    /** Ends the call on the backend's side too (the other leg of a bridged call). */
    suspend fun forceHangup(callControlId: String?, destination: String): kotlin.Result<Any?> =
        apiAction { apiClient.forceHangup(ForceHangupRequest(callControlId, destination)) }

    /**
     * The last page held in callLogs. A successful refresh resets it to 1, and each successful
     * loadMoreCallLogs raises it by one.
     */
    private var callLogsPage = 1

    /**
     * Reloads [callLogs] (its first page); without [forceRefresh] only the first time. The search text, type filter
     * ("missed"; null or "voicemail" list all calls, the voicemails being the voicemail list's) and line go to the backend.
     */
    suspend fun refreshCallState(forceRefresh: Boolean = false, search: String? = null, filter: String? = null,
                                 lineId: String? = null): kotlin.Result<List<CallLog>> {
        // Without forceRefresh, a second call returns the cached list even when its search, filter
        // or line differ from the first load.
        if (!forceRefresh && callLogsLoaded) return kotlin.Result.success(_callLogs.value)
        // The list, the loaded flag and the page change only on success, so a failed refresh
        // leaves the previous list in place.
        return fetchCallLogs(1, search, filter, lineId).onSuccess { _callLogs.value = it; callLogsLoaded = true; callLogsPage = 1 }
    }

    /** Appends the next page of [callLogs] (same search, filter and line as the last load). */
    suspend fun loadMoreCallLogs(search: String?, filter: String?, lineId: String?): kotlin.Result<List<CallLog>> =
        fetchCallLogs(callLogsPage + 1, search, filter, lineId).onSuccess { _callLogs.value = _callLogs.value + it; callLogsPage++ }

    /**
     * A blank search is sent as null, and any filter other than "missed" is sent as null, so
     * "voicemail" lists all calls; null entries in the response are dropped.
     */
    private suspend fun fetchCallLogs(page: Int, search: String?, filter: String?, lineId: String?) =
        apiCall { apiClient.getCallLogs(page = page, limit = PAGE_SIZE, search = search?.ifBlank { null },
            filter = filter?.takeIf { it == "missed" }, profileId = lineId, groupByNumber = true) }.map { it.filterNotNull() }

    /** One page of the calls with [phone]; [webSource] also lists its voicemails. */
    suspend fun getCallHistory(phone: String, page: Int, perPage: Int, webSource: Boolean): kotlin.Result<List<CallLog>> =
        apiCall { apiClient.getCallHistory(phone, page, perPage, webSource) }.map { it.filterNotNull() }

    /** Deletes the call history with one number. */
    suspend fun deleteCallLog(remoteNumber: String): kotlin.Result<Any?> =
        apiAction { apiClient.deleteCallLogsByNumber(DeleteCallByNumberRequest(remoteNumber)) }
            .onSuccess { _callLogs.value = _callLogs.value.filterNot { it.fromNumber == remoteNumber || it.toNumber == remoteNumber } }

    /** Deletes the whole call history ("Delete all calls"). */
    suspend fun deleteAllCallLogs(): kotlin.Result<Any?> =
        apiAction { apiClient.deleteAllCallLogs() }.onSuccess { _callLogs.value = emptyList() }

    private fun digits(number: String): String = number.filter { it.isDigit() }

    companion object {
        /** The history's page size (the backend's default limit). */
        const val PAGE_SIZE = 50
    }
}
