/*
 * Holds the messages screen state in one MutableStateFlow of MessagesUiState, and every action
 * replaces it with an updated copy. Loading fetches conversations from the conversation
 * repository, then looks up a display name for each remote number not seen before. Sending,
 * archiving and deleting run in viewModelScope and write their result or error message back into
 * that same state; archive and delete reload the list afterwards. The contact repository's user
 * state fills blocked numbers and also re-emits the threads flow.
 */
package com.teldaren.app.ui.messages

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldaren.app.data.models.ResolveNumberResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.ConversationRepository
import unnamed.ContactRepository
import unnamed.CallRepository
import unnamed.MessagesUiState
import unnamed.MessagesViewState
import unnamed.PaymentRepository
import unnamed.ResolvingState
import unnamed.resolveNumberProfile
import unnamed.resolveNumberRate
import unnamed.getConversations
import unnamed.remoteNumberValue
import unnamed.unreadCountValue
import unnamed.FetchRateCoroutine
import unnamed.rememberConversationSync

@HiltViewModel
class MessagesViewModel @Inject constructor(
    val messageRepository: ConversationRepository,
    val billingRepository: PaymentRepository,
    val callRepository: CallRepository,
    val userRepository: ContactRepository,
) : unnamed.ScreenModel() {

    /**
     * Single source of the screen state; each update builds a copy, so collectors receive a new
     * value instead of a mutated one.
     */
    val _uiState = MutableStateFlow(MessagesUiState())
    val uiState = _uiState

    private val _refreshTrigger = MutableStateFlow(MessagesViewState())
    /**
     * Re-emits the current trigger state whenever userState emits, ignoring that value; the flow
     * stays active while collected and for 5000 ms after the last collector leaves, starting from
     * an empty MessagesViewState.
     */
    private val _conversations = combine(_refreshTrigger, userRepository.userState) { state, _ ->
        state
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), MessagesViewState())

    val _resolving = MutableStateFlow(ResolvingState())

    val ratesRepository get() = billingRepository
    val conversationRepository get() = messageRepository
    val refreshTrigger get() = _refreshTrigger
    /**
     * conversationsState, messagesState and uiState all point to the same _uiState flow, so an
     * update through one shows in all of them.
     */
    val conversationsState get() = _uiState
    @JvmField val messagesState = _uiState
    @JvmField val threadsState = _conversations

    init {
        // Starts a load with force null, so the initial isRefreshing value decides the mode.
        refresh()
        // Copies every userState emission into blockedNumbers for as long as viewModelScope lives.
        viewModelScope.launch { userRepository.userState.collect { _uiState.value = _uiState.value.copy(blockedNumbers = it) } }
    }

    fun refresh(force: Boolean? = null) {
        viewModelScope.launch {
            loadConversations(force)
        }
    }

    suspend fun loadConversations(force: Boolean?) {
        // A null force keeps the current mode. For example, with isRefreshing false and force
        // true, shouldForce and clearExisting are both true and the list is emptied; with force
        // null, clearExisting is false and the old list stays visible while loading.
        val shouldForce = force ?: _uiState.value.isRefreshing
        val clearExisting = shouldForce != _uiState.value.isRefreshing
        _uiState.value = _uiState.value.copy(
            isLoading = true,
            isRefreshing = shouldForce,
            conversations = if (clearExisting) emptyList() else _uiState.value.conversations
        )

        // On success the list replaces the old one and clears any error; on failure only isLoading
        // and the error message change.
        messageRepository.getConversations(force = shouldForce)
            .fold(
                onSuccess = { list ->
                    _uiState.value = _uiState.value.copy(conversations = list, isLoading = false, error = null)
                    val unread = list.sumOf { it.unreadCountValue ?: 0 }
                    Log.d("MessagesVM", "Conversations loaded: ${list.size}, unread=$unread")

                    val phones = list.map { it.remoteNumberValue }.distinct()
                    val newResolved = _uiState.value.resolvedNumbers.toMutableMap()
                    for (phone in phones) {
                        // Numbers already in resolvedNumbers are skipped, so results survive
                        // reloads; lookups run one after another in this loop, not in parallel.
                        if (phone !in newResolved) {
                            // Addresses containing "@", or equal to "gencred" ignoring case, go to
                            // the user lookup; all others go to number resolution.
                            val isAtSign = "@" in phone || phone.equals("gencred", ignoreCase = true)
                            if (isAtSign) {
                                // Builds the response from the profile's display name and photo
                                // URL; a failed lookup adds nothing, so the next load tries that
                                // number again.
                                callRepository.fetchUser(phone).onSuccess { sipProfile ->
                                    newResolved[phone] = ResolveNumberResponse(
                                        true,
                                        null,
                                        phone,
                                        sipProfile.displayName,
                                        sipProfile.photoUrl
                                    )
                                    // Publishes a snapshot after each success, so names appear one
                                    // by one.
                                    _uiState.value = _uiState.value.copy(resolvedNumbers = newResolved.toMap())
                                }
                            } else {
                                callRepository.resolveNumber(phone).onSuccess { result ->
                                    newResolved[phone] = result
                                    _uiState.value = _uiState.value.copy(resolvedNumbers = newResolved.toMap())
                                }
                            }
                        }
                    }
                },
                onFailure = { e ->
                    _uiState.value = _uiState.value.copy(isLoading = false, error = e.message)
                }
            )

    }

    /** The partner's rates: data type 0 the regular call and SMS rates, any other the internal ones. */
    suspend fun loadConversationDetails(remoteNumber: String, dataType: Int) = FetchRateCoroutine(this, remoteNumber, dataType)()

    /** Opens a thread: its messages, the partner and rates, then marks it read. */
    fun openConversation(remoteNumber: String, phoneNumberId: String?) {
        // Returns at once; the work runs in viewModelScope and is cancelled with it.
        viewModelScope.launch { rememberConversationSync(this@MessagesViewModel, remoteNumber, phoneNumberId) }
    }

    /** Sends a text from the line [phoneNumberId] to [to]; the sent message joins the open thread. */
    fun sendMessage(phoneNumberId: String, to: String, text: String, onMessageSent: (() -> Unit)? = null) {
        viewModelScope.launch {
            // isSending stays true until the send either succeeds or fails.
            _uiState.value = _uiState.value.copy(isSending = true)
            messageRepository.sendMessage(phoneNumberId, to, text, null, null)
                .onSuccess { message ->
                    _uiState.value = _uiState.value.copy(isSending = false, messages = _uiState.value.messages + message)
                    // The callback runs only after a successful send.
                    onMessageSent?.invoke()
                }
                .onFailure { e -> _uiState.value = _uiState.value.copy(isSending = false, error = e.message) }
        }
    }

    /** Archives (or with [archive] false unarchives) a conversation, then reloads the list. */
    fun archiveConversation(remoteNumber: String, phoneNumberId: String, archive: Boolean = true) {
        viewModelScope.launch {
            val result = if (archive) messageRepository.archiveConversation(remoteNumber, phoneNumberId)
            else messageRepository.unarchiveConversation(remoteNumber, phoneNumberId)
            // On success isArchivedConversation is set to the flag, then the list reloads with
            // force null, keeping the current refresh mode; on failure only the error is set.
            result.onSuccess { _uiState.value = _uiState.value.copy(isArchivedConversation = archive); loadConversations(null) }
                .onFailure { e -> _uiState.value = _uiState.value.copy(error = e.message) }
        }
    }

    /** Deletes a conversation, then reloads the list. */
    fun deleteConversation(remoteNumber: String, phoneNumberId: String) {
        viewModelScope.launch {
            // The list reloads only on success; a failure leaves it unchanged and sets the error.
            messageRepository.deleteConversation(remoteNumber, phoneNumberId)
                .onSuccess { loadConversations(null) }
                .onFailure { e -> _uiState.value = _uiState.value.copy(error = e.message) }
        }
    }

    /** An internal partner's details: data type 0 fills the profile, any other its rates. */
    suspend fun loadInternalUserDetails(resolved: ResolveNumberResponse, dataType: Int) {
        if (dataType == 0) resolveNumberProfile(this, resolved) else resolveNumberRate(this, resolved)
    }
}
