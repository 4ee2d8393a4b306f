/*
 * Gives repository and model members the names that the view models' coroutine code calls. It
 * holds forwarding functions, extension properties, small suspend-function classes that each do
 * one step, and one shared event stream. The API adapters all reach safeApiCall, which takes a
 * call returning a Retrofit Response<ApiResponse<T>> and gives a Result<T?>. The combiners read
 * their inputs by position, so the order in which values are supplied matters.
 */
package unnamed

import com.teldaren.app.data.models.ApiResponse
import com.teldaren.app.data.models.Contact
import com.teldaren.app.data.models.Conversation
import com.teldaren.app.data.models.PortingCheckResult
import com.teldaren.app.data.models.RateForNumber
import com.teldaren.app.data.models.User
import com.teldaren.app.ui.calls.ContactsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.Response

// Names the view models' coroutine fragments use for members the repositories and helpers hold
// under other names.

/** [safeApiCall] as the recordings screen names it. */
suspend fun <T> awaitOperation(call: suspend () -> Response<ApiResponse<T>>): Result<T?> = safeApiCall(call)

/** [safeApiCall] as the porting check names it. */
object NetworkResultMapper {
    // The name is qualified with the package because, inside this object, an unqualified
    // safeApiCall would resolve to this member and call itself forever.
    suspend fun <T> safeApiCall(call: suspend () -> Response<ApiResponse<T>>): Result<T?> = unnamed.safeApiCall(call)
}

/** The porting check's API call for [numbers]; continuation and kind come from the compiled lambda. */
class PortingCheckCall(
    private val service: PortingService,
    private val numbers: List<String>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Response<ApiResponse<PortingCheckResult>> {
    /**
     * Each invocation sends a fresh check request for the numbers captured at construction.
     */
    override suspend fun invoke(): Response<ApiResponse<PortingCheckResult>> = service.check(numbers)
}

val PortingCheckResult.portableFlag: Boolean get() = portable

/** The profile carries no number limit. */
val User.numberLimit: Int? get() = null

/**
 * Both rates come straight from the cents fields; no unit conversion happens here.
 */
val RateForNumber.callRate: Double get() = callOutboundCents
val RateForNumber.smsRate: Double get() = smsOutboundCents

/** Signals that contact data changed, for the lists that show contacts. */
object RefreshSignal

object RefreshBus {
    /**
     * Up to 16 emissions wait in a buffer for slow collectors, so tryEmit fails only when that
     * buffer is full. With replay at zero, an emission made while nobody is collecting is lost.
     */
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
}

/** Merges the call-history state with the user's blocked numbers. */
class CallLogDetailLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CallLogDetailUiState, Set<String>) -> CallLogDetailUiState {
    /**
     * Only blockedNumbers is replaced, so the newest blocked set is laid over the latest history
     * state and every other field is kept.
     */
    override suspend fun invoke(state: CallLogDetailUiState, blocked: Set<String>) = state.copy(blockedNumbers = blocked)
}

/** Builds the contacts state from the stored contacts, the query, the sync flag and the last sync. */
class ContactsStateCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Array<Any?>) -> ContactsUiState {
    /**
     * values[0] must be the contact list and values[1] the query. values[2] becomes isLoading and
     * values[3] becomes error, and a wrong type in any slot throws ClassCastException.
     */
    override suspend fun invoke(values: Array<Any?>): ContactsUiState {
        @Suppress("UNCHECKED_CAST") val contacts = values[0] as List<Contact>
        val query = values[1] as String
        // The query is not trimmed. A blank query shows everyone. Names match ignoring case, but
        // numbers match only as literal substrings, so "555" finds "+1 555 0100" while "5550100"
        // misses "555-0100".
        val shown = if (query.isBlank()) contacts else contacts.filter { c ->
            c.name.contains(query, ignoreCase = true) || c.phoneNumbers.any { it.phoneNumber.contains(query) }
        }
        return ContactsUiState(shown, values[2] as Boolean, values[3] as String?, query)
    }
}

/** The contacts view model's task: reloads the stored contacts. */
class ContactsViewModelTask(
    private val viewModel: ContactsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope it is given and suspends until loadContacts returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadContacts()
}

/** The voicemail list as the refresher asks for it. */
suspend fun VoicemailRepository.getVoicemails(page: Int, perPage: Int, search: String?, filter: String?) =
    getVoicemails(page, perPage, search, filter)

suspend fun ContactsStore.load() = loadAll()
suspend fun ContactsStore.saveContact(contact: Contact) = syncContact(contact)

/** The conversations list; the repository keeps no cache, so a forced load is a plain load. */
suspend fun ConversationRepository.getConversations(@Suppress("UNUSED_PARAMETER") force: Boolean) = getConversations(unreadOnly = false)

val Conversation.unreadCountValue: Int? get() = unreadCount
val Conversation.remoteNumberValue: String get() = remoteNumber

/** My numbers, as the numbers list loads them. */
suspend fun PhoneNumberRepository.fetchNumbers() = fetchMyNumbers()
