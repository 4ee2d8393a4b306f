package unnamed

import android.util.Log

import com.teldaren.app.data.models.ResolveNumberResponse
import com.teldaren.app.ui.calls.ContactsViewModel
import com.teldaren.app.ui.messages.MessagesViewModel

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Looks up every number in parallel and waits until all lookups are done.
 */
suspend fun CoroutineScope.resolveContactNumbers(
    numbers: ArrayList<String>,
    viewModel: ContactsViewModel,
    results: LinkedHashMap<String, Any?>
) {
    // Every lookup starts before any is awaited, so they run concurrently and share the same
    // results map. An empty list returns at once.
    val lookups = numbers.map { number ->
        async { viewModel.resolveContactNumber(number, results) }
    }
    // Awaiting in list order; a lookup that failed rethrows its exception here.
    lookups.forEach { it.await() }
}

/**
 * Opens a conversation.
 * Handles:
 * - Find conversation in the conversation list
 * - Reset the message list and show loading
 * - Load conversation details (contact, carrier)
 * - Resolve caller info (internal vs external)
 * - Load messages from repository
 * - Mark read on backend + refresh conversation list
 */
suspend fun CoroutineScope.rememberConversationSync(
    viewModel: MessagesViewModel,
    remoteNumber: String,
    phoneNumber: String?
) {
    // Find conversation from list
    val conversation = viewModel.conversationsState.value.conversations.find {
        // A null phoneNumber matches only a conversation whose phone_number is also null.
        it.remote_number == remoteNumber && it.phone_number == phoneNumber
    }
    // No matching conversation counts as not archived.
    val isArchived = conversation?.archived == true

    // Set initial state
    viewModel.uiState.value = viewModel.uiState.value.copy(
        remoteNumber = remoteNumber,
        messages = emptyList(),
        isLoading = true,
        error = null,
        isArchivedConversation = isArchived
    )

    // Load conversation details, or clear them when there is no phone number
    if (phoneNumber != null) {
        // Launched so that caller lookup and message loading below do not wait for the details.
        launch { viewModel.loadConversationDetails(remoteNumber, dataType = 0) }
    } else {
        viewModel.uiState.value = viewModel.uiState.value.copy(
            contactDetails = null,
            carrierInfo = null
        )
    }

    // Resolve caller info (internal vs external)
    val isGenCred = remoteNumber.contains("@") || remoteNumber.equals("gencred", ignoreCase = true)
    if (isGenCred) {
        viewModel.callRepository.getSipUserProfile(remoteNumber).onSuccess { profile ->
            viewModel.uiState.value = viewModel.uiState.value.copy(
                callerLookup = ResolveNumberResponse(
                    true,
                    null,
                    remoteNumber,
                    profile.displayName,
                    profile.photoUrl,
                    profile.email
                )
            )
        }
        // Runs alongside the dataType 0 load above when phoneNumber is present.
        launch { viewModel.loadConversationDetails(remoteNumber, dataType = 1) }
    } else {
        // This lookup completes before the first page of messages is requested.
        viewModel.callRepository.resolveNumber(remoteNumber).onSuccess { resolved ->
            viewModel.uiState.value = viewModel.uiState.value.copy(callerLookup = resolved)
            // Internal details need both flags. The two data types load concurrently.
            if (resolved.internal && resolved.sip_username != null) {
                launch { viewModel.loadInternalUserDetails(resolved, dataType = 0) }
                launch { viewModel.loadInternalUserDetails(resolved, dataType = 1) }
            }
        }
    }

    // Load the first page of messages
    viewModel.messageRepository.getMessages(remoteNumber, phoneNumber, page = 1)
        .onSuccess { messages ->
            viewModel.uiState.value = viewModel.uiState.value.copy(
                messages = messages.toList(),
                isLoading = false
            )
        }.onFailure { error ->
            viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, error = error.message)
        }

    // Mark as read on backend (mark-read + refresh)
    try {
        // A null phoneNumber is sent as an empty string.
        val markResult = viewModel.messageRepository.markConversationRead(
            remoteNumber,
            phoneNumber ?: ""
        )
        Log.d("MessagesVM", "Mark read result: $markResult")
        // The list refresh starts 1000 ms after mark-read returns, and this function does not
        // return before then.
        delay(1000)
        viewModel.refresh(null)
        Log.d("MessagesVM", "Conversations refreshed after mark-read")
    } catch (e: Exception) {
        // Mark-read or refresh failures are only logged; messages already shown stay in place.
        Log.e("MessagesVM", "Mark read error: ${e.message}")
    }
}
