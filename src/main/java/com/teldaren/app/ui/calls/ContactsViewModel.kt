package com.teldaren.app.ui.calls

import android.util.Log
import com.teldaren.app.data.models.Contact
import com.teldaren.app.data.models.UpdateContactRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.ConfigFlow
import unnamed.ContactRepository
import unnamed.ContactsStateCombiner
import unnamed.ContactsUiState
import unnamed.ContactsViewModelTask
import unnamed.b
import unnamed.j
import unnamed.load
import unnamed.saveContact
import unnamed.PaymentRepository
import unnamed.RefreshBus
import unnamed.RefreshSignal
import unnamed.c44
import unnamed.dj2
import unnamed.dq5
import unnamed.fc2
import unnamed.fh1
import unnamed.j41
import unnamed.jp1
import unnamed.lt4
import unnamed.s21
import unnamed.uj5
import unnamed.va5
import unnamed.yo1

@HiltViewModel
class ContactsViewModel @Inject constructor(
    private val userRepository: ContactRepository,
    private val billingRepository: PaymentRepository,
    private val contactsStore: ConfigFlow
) : uj5()
{

    /**
     * Starts empty, matching the "" query in contactsStateFlow's initial ContactsUiState.
     */
    private val queryState = va5.e("")
    @JvmField val contactsStateFlow: c44

    init
    {
        // Like queryState, these start at the values the initial ContactsUiState uses: false, then
        // null.
        val isSyncing = va5.e(false)
        val lastSyncedAt = va5.e(null)
        // Stored contacts combined with the query and the two local flags
        contactsStateFlow = dq5.C(
            jp1(4, arrayOf<yo1>(contactsStore.contacts, queryState, isSyncing, lastSyncedAt), ContactsStateCombiner(5, null)),
            dj2.f0(this),
            lt4(5000L, Long.MAX_VALUE),
            ContactsUiState(fh1.c, false, null, "")
        )
        Log.d("ContactsVM", "init — observing Room DB via ContactsStore")
    }

    suspend fun importContacts(
        fileBytes: ByteArray,
        fileName: String,
        mimeType: String
    ): Result<Any?>
    {
        // Passes the repository Result straight through. Unlike the other edits, it neither writes
        // contactsStore nor sends RefreshSignal.
        return userRepository.uploadFile(fileBytes, fileName, mimeType)
    }


    suspend fun getContact(number: String) : Any?
    {
        // A failed load yields null. A successful one returns its value, which may also be null.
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
        return userRepository.updateContact(id, request).also { result ->
            if (result.isFailure) return@also
            // A success with no contact is returned unchanged, without writing the store or
            // signalling.
            val contact = result.getOrNull() ?: return@also
            contactsStore.saveContact(contact)
            // Tell observers that contact data has changed
            RefreshBus.events.b(RefreshSignal)
        }
    }


    suspend fun deleteContact(id: String): Result<Any?>
    {
        return userRepository.deleteContact(id).also { result ->
            if (result.isFailure) return@also
            // Local removal goes to a scope built from fc2.O(j41.c), not this view model's. The
            // signal is sent right after it is handed off.
            s21.H(
                fc2.O(j41.c),
                null,
                { contactsStore.deleteContact(id) },
                3
            )
            // Tell observers that contact data has changed
            RefreshBus.events.b(RefreshSignal)
        }
    }

    suspend fun uploadContact(request: UpdateContactRequest): Result<Contact>
    {
        return userRepository.createContact(request).also { result ->
            if (result.isFailure) return@also
            val contact = result.getOrNull() ?: return@also
            contactsStore.saveContact(contact)
            // Tell observers that contact data has changed
            RefreshBus.events.b(RefreshSignal)
        }
    }

    suspend fun loadContacts() = contactsStore.load()

    fun setQuery(query: String)
    {
        queryState.value = query
    }

    suspend fun uploadAvatar(bytes: ByteArray, fileName: String, mimeType: String) = userRepository.uploadFile(bytes, fileName, mimeType)

    suspend fun getRateForNumber(number: String) = billingRepository.getRateForNumber(number)

    fun clearQuery()
    {
        // The query is reset before the task starts.
        queryState.j(null, "")
        s21.H(
            dj2.f0(this),
            null,
            ContactsViewModelTask(this, null, 1),
            3
        )
    }
}
