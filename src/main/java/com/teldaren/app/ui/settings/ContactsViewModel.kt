/*
 * Exposes the stored contacts and runs a refresh or a delete-all through SyncContactsAction. That
 * action is given this view model, so it reaches the repository, the store and the loading, error
 * and dialog flows.
 */
package com.teldaren.app.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ConfigFlow
import unnamed.ContactRepository
import unnamed.SyncContactsAction

/** The contacts settings: refresh the saved contacts from the backend, or delete them all. */
@HiltViewModel
class ContactsViewModel @Inject constructor(
    val contactsApi: ContactRepository,
    val contactsStore: ConfigFlow,
) : ViewModel(), unnamed.ViewModelInstance {

    /**
     * A getter, so each read reaches the store's current contacts and not a value taken at
     * construction.
     */
    val contacts get() = contactsStore.contacts
    val isLoading = MutableStateFlow(false)
    val errorMessage = MutableStateFlow<String?>(null)
    /** The open confirmation dialog, if any. */
    val dialogState = MutableStateFlow<String?>(null)

    fun refreshContacts() { viewModelScope.launch { SyncContactsAction(this@ContactsViewModel).refreshAndClear() } }
    fun deleteAllContacts() { viewModelScope.launch { SyncContactsAction(this@ContactsViewModel).deleteAndClear() } }
}
