package unnamed

import com.teldaren.app.data.api.ApiClient
import com.teldaren.app.data.models.BlockNumberRequest
import com.teldaren.app.data.models.BlockedNumber
import com.teldaren.app.data.models.CallLog
import com.teldaren.app.data.models.Contact
import com.teldaren.app.data.models.MessageLog
import com.teldaren.app.data.models.UpdateContactRequest
import com.teldaren.app.data.models.UploadResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The settings screens and the contacts store reach the same repository as their contacts API. */
typealias ContactsApi = ContactRepository

/**
 * The user's contacts and blocked numbers on the backend. [userState] holds the blocked numbers
 * (each number's identifiers, or the number itself) as last synced, for the lists that mark them.
 */
class ContactRepository(private val apiClient: ApiClient) {

    private val blocked = MutableStateFlow<Set<String>>(emptySet())
    val userState: StateFlow<Set<String>> = blocked.asStateFlow()
    @JvmField val userStateFlow: StateFlow<Set<String>> = userState
    /** The blocked numbers under VoicemailScreenKt's name. */
    @JvmField val selectedIds: StateFlow<Set<String>> = userState

    /** One page of contacts. */
    suspend fun getContacts(page: Int = 1, pageSize: Int = 50): kotlin.Result<ContactListResponse> =
        runCatching {
            val response = apiClient.getContacts(page = page, limit = pageSize)
            val body = response.body()
            if (!response.isSuccessful || body == null || !body.success) {
                throw ApiException(response.code(), body?.error ?: "Failed to load contacts")
            }
            ContactListResponse(body.data.map { it.toContact() }, body.pagination.hasNextPage())
        }

    suspend fun createContact(request: UpdateContactRequest): kotlin.Result<Contact> =
        apiCall { apiClient.createContact(request) }

    suspend fun updateContact(id: String, request: UpdateContactRequest): kotlin.Result<Contact> =
        apiCall { apiClient.updateContact(id, request) }

    suspend fun deleteContact(id: String): kotlin.Result<Any?> = apiAction { apiClient.deleteContact(id) }

    suspend fun deleteAllContacts(): kotlin.Result<Any?> = apiAction { apiClient.deleteAllContacts() }

    /** Uploads a file (a contacts file to import, or an image) as multipart part "file". */
    suspend fun uploadFile(bytes: ByteArray, fileName: String, mimeType: String): kotlin.Result<UploadResponse> =
        apiCall {
            val body = bytes.toRequestBody(mimeType.toMediaTypeOrNull())
            apiClient.uploadFile(MultipartBody.Part.createFormData("file", fileName, body))
        }

    suspend fun blockNumber(number: String): kotlin.Result<Any?> =
        apiAction { apiClient.blockNumber(BlockNumberRequest(number)) }

    /** Global do-not-disturb (PUT api/user/dnd); the answer is the user with its dndEnabled. */
    suspend fun setGlobalDnd(enabled: Boolean): kotlin.Result<com.teldaren.app.data.models.User> =
        apiCall { apiClient.setGlobalDnd(com.teldaren.app.data.models.GlobalDndRequest(enabled)) }

    suspend fun unblockNumber(number: String): kotlin.Result<Any?> =
        apiAction { apiClient.unblockNumber(number) }

    suspend fun getBlockedNumbers(): kotlin.Result<List<BlockedNumber>> =
        apiCall { apiClient.getBlockedNumbers() }.map { it.filterNotNull() }

    /** Reloads the blocked numbers into [userState]; a failed load keeps the last set. */
    suspend fun syncBlockedNumbers(): kotlin.Result<Set<String>> =
        getBlockedNumbers().map { numbers ->
            numbers.flatMap { it.identifiers.ifEmpty { listOf(it.phoneNumber) } }.toSet()
        }.onSuccess { blocked.value = it }

    /** Calls that were rejected because the caller is blocked. */
    suspend fun getBlockedCallHistory(): kotlin.Result<List<CallLog>> =
        apiCall { apiClient.getCallLogs(isBlocked = true) }.map { it.filterNotNull() }

    /** Messages that were dropped because the sender is blocked. */
    suspend fun getBlockedMessageHistory(): kotlin.Result<List<MessageLog>> =
        apiCall { apiClient.getMessageLogs(isBlocked = true) }.map { it.filterNotNull() }
}
