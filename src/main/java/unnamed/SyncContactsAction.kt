/*
 * Runs contact sync operations for the view model while toggling its isLoading flag:
 * refreshAndClear pulls contacts again into local storage, and deleteAndClear deletes all contacts
 * on the server, then clears local storage or reports the error.
 */
package unnamed

import com.teldaren.app.ui.settings.ContactsViewModel

class SyncContactsAction(private val viewModel: ContactsViewModel) {

    suspend fun refreshAndClear() {
        viewModel.isLoading.value = true
        viewModel.contactsStore.refreshAll()
        viewModel.isLoading.value = false
    }

    suspend fun deleteAndClear() {
        viewModel.isLoading.value = true

        val r = viewModel.contactsApi.deleteAllContacts()
        r.onSuccess {
            viewModel.contactsStore.onLogout()
            viewModel.isLoading.value = false
        }
        r.onFailure {
            viewModel.errorMessage.value = it.message
            viewModel.isLoading.value = false
        }
    }
}
