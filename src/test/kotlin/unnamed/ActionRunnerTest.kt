/*
 * Calls ActionRunner's invoke directly, without any UI, for two kinds against a signed-in account.
 * A Compose mutable state is passed in as the selection the action must clear. Each test waits
 * until the backend, queried through the repository or the API, shows the effect, and then expects
 * the selection to be null.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.teldaren.app.BackendTest
import com.teldaren.app.data.models.ContactPhoneNumber
import com.teldaren.app.data.models.LoginSession
import com.teldaren.app.data.models.UpdateContactRequest
import com.teldaren.app.ui.settings.ContactsViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings' click handlers that the merged ActionRunner carries, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ActionRunnerTest : BackendTest() {
    private val email = "ann@example.com"

    @Before fun signUp() {
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
    }

    /** Ending another logged-in session (kind 18) removes it on the backend and clears the selection. */
    @Test fun endsAnotherSession() {
        val settings = viewModel<SettingsViewModel>()
        // A second login adds a second session, so exactly one listed session is not current;
        // single() throws if that does not hold.
        runBlocking { settings.authRepository.login(email, "secret12") }
        // This is a lambda so each call refetches; the cast to Result.Success throws if
        // getSessions fails.
        val sessions = { runBlocking { (settings.authRepository.getSessions() as Result.Success<List<LoginSession>>).data } }
        val other = sessions().single { it.current != true }
        val selected = mutableStateOf<Any?>(other)

        // Here the view model is passed before the session, while the contact case passes the
        // contact first.
        ActionRunner(settings, other, selected, 18).invoke()

        until { sessions().size == 1 }
        // The one remaining session must be the current one, so the action removed the other
        // session and not this one.
        assertEquals(true, sessions().single().current)
        assertNull(selected.value)
    }

    /** Deleting the selected saved contact (kind 6) deletes it on the backend and clears the selection. */
    @Test fun deletesSelectedContact() {
        val contacts = viewModel<ContactsViewModel>()
        val saved = runBlocking {
            contacts.contactsApi.createContact(UpdateContactRequest(name = "Bob", phoneNumbers = listOf(ContactPhoneNumber(phoneNumber = "+15550100")))).getOrThrow()
        }
        val selected = mutableStateOf<Any?>(saved)

        ActionRunner(saved, contacts, selected, 6).invoke()

        // The wait queries the API on each check, so it ends only once the backend's contact list
        // is empty.
        until { runBlocking { contacts.contactsApi.getContacts().getOrThrow().items.isEmpty() } }
        assertNull(selected.value)
    }
}
