/*
 * Backs the contacts screen by combining the contacts stored in ConfigFlow with a search query and
 * two local sync flags into one shared state. Remote create, update and delete calls go through
 * ContactRepository and, on success, are mirrored into the local store. Each successful write also
 * emits RefreshSignal on RefreshBus. Rate lookups go through PaymentRepository, and file uploads
 * go straight to the repository.
 */
package com.teldaren.app.ui.calls

import android.util.Log
import com.teldaren.app.data.models.Contact
import com.teldaren.app.data.models.UpdateContactRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.ConfigFlow
import unnamed.ContactRepository
import unnamed.ContactsStateCombiner
import unnamed.ContactsUiState
import unnamed.ContactsViewModelTask
import unnamed.load
import unnamed.saveContact
import unnamed.PaymentRepository
import unnamed.RefreshBus
import unnamed.RefreshSignal
import unnamed.ScreenModel

@HiltViewModel
class ContactsViewModel @Inject constructor(
    private val userRepository: ContactRepository,
    private val billingRepository: PaymentRepository,
    private val contactsStore: ConfigFlow
) : ScreenModel()
{

    /**
     * The search text starts empty, and clearQuery resets it to empty.
     */
    private val queryState = MutableStateFlow("")
    @JvmField val contactsStateFlow: StateFlow<Any?>

    init
    {
        // These two flags are local to init, so only the combined flow holds them and no method
        // can change them later.
        val isSyncing = MutableStateFlow(false)
        val lastSyncedAt = MutableStateFlow(null)
        // Stored contacts combined with the query and the two local flags
        contactsStateFlow = combine(listOf<Flow<Any?>>(contactsStore.contacts, queryState, isSyncing, lastSyncedAt), ContactsStateCombiner(5, null)).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            ContactsUiState(emptyList(), false, null, "")
        )
        Log.d("ContactsVM", "init — observing Room DB via ContactsStore")
    }

    suspend fun importContacts(
        fileBytes: ByteArray,
        fileName: String,
        mimeType: String
    ): Result<Any?>
    {
        return userRepository.uploadFile(fileBytes, fileName, mimeType)
    }


    /**
     * Returns a rate for the number, not a contact: null when loadRateForNumber fails, otherwise
     * its value.
     */
    suspend fun getContact(number: String) : Any?
    {
        val rateResult = billingRepository.loadRateForNumber(number)
        if (rateResult.isFailure){
            return null
        }
        return rateResult.getOrNull()
    }

    @JvmName("updateContact")
    suspend fun updateContact(
        id: String,
        request: UpdateContactRequest
    ): Result<Contact>
    {
        // The remote result is returned unchanged. The local save and the refresh happen only on
        // success with a non-null contact, and saveContact finishes before the signal goes out.
        return userRepository.updateContact(id, request).also { result ->
            if (result.isFailure) return@also
            val contact = result.getOrNull() ?: return@also
            contactsStore.saveContact(contact)
            // Tell observers that contact data has changed
            RefreshBus.events.tryEmit(RefreshSignal)
        }
    }


    suspend fun deleteContact(id: String): Result<Any?>
    {
        // The caller gets the remote Result whatever happens to the local delete, because a
        // failure in that separate scope does not reach this method.
        return userRepository.deleteContact(id).also { result ->
            if (result.isFailure) return@also
            // Local removal goes to a scope built from CoroutineScope(Dispatchers.IO), not this view model's. The
            // signal is sent right after it is handed off.
            CoroutineScope(Dispatchers.IO).launch { contactsStore.deleteContact(id) }
            // Tell observers that contact data has changed
            RefreshBus.events.tryEmit(RefreshSignal)
        }
    }

    /**
     * This is the create counterpart of updateContact and follows the same save-then-signal steps
     * on success.
     */
    suspend fun uploadContact(request: UpdateContactRequest): Result<Contact>
    {
        return userRepository.createContact(request).also { result ->
            if (result.isFailure) return@also
            val contact = result.getOrNull() ?: return@also
            contactsStore.saveContact(contact)
            // Tell observers that contact data has changed
            RefreshBus.events.tryEmit(RefreshSignal)
        }
    }

    suspend fun loadContacts() = contactsStore.load()

    fun setQuery(query: String)
    {
        // StateFlow ignores a value equal to the current one, so setting the same query twice
        // causes no new combined state.
        queryState.value = query
    }

    /**
     * This makes the same upload call as importContacts.
     */
    suspend fun uploadAvatar(bytes: ByteArray, fileName: String, mimeType: String) = userRepository.uploadFile(bytes, fileName, mimeType)

    /**
     * Unlike getContact, this passes on the billing repository's result without turning a failure
     * into null.
     */
    suspend fun getRateForNumber(number: String) = billingRepository.getRateForNumber(number)

    fun clearQuery()
    {
        queryState.value = ""
        // The task built by ContactsViewModelTask with trailing number 1 is launched after the
        // query has been cleared.
        viewModelScope.launch(block = ContactsViewModelTask(this, null, 1))
    }
}
