/*
 * Tests the contact form as the Calls tab's contacts view opens it, against the test server and
 * the app's Room cache. openContacts registers Ann, saves Bob on the server, keeps the
 * ContactsViewModel's contactsStateFlow collected, opens the app, and switches to the contacts
 * view. Each test then drives the form through field() and save() and checks the server's contact
 * count, the cached list, or toasts. The avatar test feeds the image picker's result back to the
 * resumed activity through Robolectric's shadow.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.teldaren.app.BackendTest
import com.teldaren.app.ui.calls.ContactsViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** The tree's contact form (ContactFormScreen) as the Calls tab's contacts view opens it: add, edit, delete, avatar. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ContactFormJobsTest : BackendTest() {
    @get:Rule val compose = createEmptyComposeRule()
    private val email = "ann@example.com"
    /**
     * Set in openContacts before the app opens, so cached() may be called only inside a test body.
     */
    private lateinit var vm: ContactsViewModel

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    /** The contacts the app's Room cache holds. */
    private fun cached() = (vm.contactsStateFlow.value as ContactsUiState).contacts
    /** The form's fields in order: name, e-mail, notes, then one per number. */
    private fun field(index: Int) = compose.onAllNodes(hasSetTextAction())[index]
    /**
     * The Save button can sit below the visible fields, so it is scrolled to before the click.
     */
    private fun save() = compose.onNodeWithText("Save").performScrollTo().performClick()

    /** Ann signed up with Bob saved on the backend, logged in, the Calls tab's contacts view open. */
    private fun openContacts(body: () -> Unit) {
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
        server.addContact(email, "Bob", "+15550001")
        vm = viewModel()
        // A collector that never ends keeps contactsStateFlow collected while the test reads its
        // value.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.contactsStateFlow.collect {} }
        openApp(compose, email, "secret12", "Calls") {
            until { compose.waitForIdle(); shown("Contacts") }
            compose.onNodeWithText("Contacts").performClick()
            until { compose.waitForIdle(); shown("Bob") }
            body()
        }
    }

    private fun editBob() {
        compose.onNodeWithText("Bob").performClick()
        compose.onNodeWithContentDescription("Edit contact").performClick()
        until { compose.waitForIdle(); shown("Edit Contact") }
    }

    /** From the contacts view, "Import from device" sends the address book's contact to the backend. */
    @Test fun importFromDevice() = openContacts {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        // The authority "com.android.contacts" routes the app's address-book queries to the
        // provider the test supplies.
        org.robolectric.Robolectric.setupContentProvider(com.teldaren.app.MainActivityTest.AddressBook::class.java, "com.android.contacts")
        compose.onNodeWithContentDescription("Import from device").performClick()
        // Bob plus the one imported contact gives a count of 2.
        until { server.contactCount(email) == 2 }
    }

    /** With no number the form refuses ("Phone number is required"); with one it saves to the backend and the cache. */
    @Test fun addContact() = openContacts {
        compose.onNodeWithContentDescription("Add contact").performClick()
        until { compose.waitForIdle(); shown("Add Contact") }
        field(0).performTextInput("Dave")
        save()
        // Index 0 holds only a name, so the first save must be refused with this toast.
        until { compose.waitForIdle(); ShadowToast.getTextOfLatestToast() == "Phone number is required" }
        // Index 3 is the first number field, after name, e-mail and notes.
        field(3).performTextInput("+15550009")
        save()
        until { compose.waitForIdle(); shown("Dave") && !shown("Add Contact") }
        // Bob and Dave make two contacts on the server.
        assertEquals(2, server.contactCount(email))
        until { compose.waitForIdle(); cached().any { c -> c.name == "Dave" && c.phoneNumbers.any { it.phoneNumber == "+15550009" } } }
    }

    /** The card's edit opens the form on the contact; a new name is saved. */
    @Test fun editContact() = openContacts {
        editBob()
        field(0).performTextReplacement("Bobby")
        save()
        // singleOrNull is null unless the cache holds exactly one contact, so a saved copy next to
        // the old Bob fails the wait.
        until { compose.waitForIdle(); cached().singleOrNull()?.name == "Bobby" }
        until { compose.waitForIdle(); shown("Bobby") }
    }

    /** The card's "Delete Contact" removes it from the backend and the list. */
    @Test fun deleteContact() = openContacts {
        compose.onNodeWithText("Bob").performClick()
        compose.onNodeWithText("Delete Contact").performClick()
        until { compose.waitForIdle(); server.contactCount(email) == 0 }
        // The contacts view's search field shows again once the card closes.
        until { compose.waitForIdle(); shown("Search contacts") && !shown("Bob") }
    }

    /** A picked image of 5 MB is refused; a small one is uploaded to the backend and saved as the avatar. */
    @Test fun avatar() = openContacts {
        editBob()
        fun pick(bytes: ByteArray) {
            compose.onNodeWithContentDescription("Edit Avatar").performClick()
            val image = Uri.fromFile(File.createTempFile("avatar", ".jpg").apply { writeBytes(bytes) })
            // The picker's result goes back to whichever activity is resumed, the one that started
            // the pick.
            val activity = shadowOf(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single())
            activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(image))
        }
        // 5 * 1024 * 1024 is 5,242,880 bytes, which is not below the 5MB limit, so the upload is
        // refused.
        pick(ByteArray(5 * 1024 * 1024))
        until { compose.waitForIdle(); ShadowToast.getTextOfLatestToast() == "Failed to upload: File size must be < 5MB" }
        pick(byteArrayOf(1, 2, 3))
        until { compose.waitForIdle(); compose.onAllNodesWithContentDescription("Avatar").fetchSemanticsNodes().isNotEmpty() }
        save()
        until { compose.waitForIdle(); cached().singleOrNull()?.avatarUrl != null }
        // Reading the URL returns the uploaded bytes, which proves the three bytes picked are what
        // the backend stores.
        assertArrayEquals(byteArrayOf(1, 2, 3), URL(cached().single().avatarUrl).readBytes())
    }
}
