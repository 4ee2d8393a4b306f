package unnamed

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.teldaren.app.BackendTest
import com.teldaren.app.MainActivity
import com.teldaren.app.data.models.RateForNumber
import com.teldaren.app.service.AppCallState
import com.teldaren.app.service.CallManager
import com.teldaren.app.service.TelnyxCallService
import com.teldaren.app.ui.calls.ContactsViewModel
import com.teldaren.app.ui.dialer.DialerViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The Calls tab's contacts view (DialerContacts: the tree's ContactsListBuilder and ContactCardContent) in the running app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactScreensTest : BackendTest() {
    @get:Rule val compose = createEmptyComposeRule()
    private val email = "ann@example.com"

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Signed up with Bob, Carol (and [more] names) saved on the backend, logged in, the Calls tab's contacts view opened. */
    private fun openContacts(vararg more: String, body: () -> Unit) {
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
        server.addContact(email, "Bob", "+15550001"); server.addContact(email, "Carol", "+15550002")
        more.forEachIndexed { i, name -> server.addContact(email, name, "+1555000${i + 3}") }
        server.addNumber(email, "+13105550101") // a line to call from (with none, a call asks to buy a number)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(30_000) { shown("Next") }
            compose.onNodeWithText("Next").performClick()
            compose.onNodeWithText("Next").performClick()
            compose.onNodeWithText("Get started").performClick()
            compose.waitUntil(15_000) { shown("Log in") || shown("Contacts") }
            if (shown("Log in")) {
                compose.onNodeWithText("Email").performTextReplacement(email)
                compose.onNodeWithText("Password").performTextInput("secret12")
                compose.onNodeWithText("Log in").performClick()
            }
            compose.waitUntil(20_000) { shown("Contacts") }
            // The owned number as the Numbers tab shows it; back on Calls the dialer has it.
            compose.onNode(hasText("Numbers") and isSelectable()).performClick()
            until { compose.waitForIdle(); compose.onAllNodesWithText("0101", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText("Calls") and isSelectable()).performClick()
            until { compose.waitForIdle(); shown("Contacts") }
            compose.onNodeWithText("Contacts").performClick()
            compose.waitUntil(20_000) { shown("Bob") && shown("Carol") }
            body()
        }
    }

    /** The view lists the backend's contacts, and the search narrows it. */
    @Test fun listAndSearch() = openContacts {
        compose.onNodeWithText("Search contacts").performTextInput("car")
        compose.waitUntil(10_000) { !shown("Bob") }
        compose.onNodeWithText("+15550002").assertExists()
    }

    /** A contact's card shows its number's rate from the backend; its call button dials the number. */
    @Test fun cardShowsTheRateAndCalls() = openContacts {
        val rate = runBlocking { viewModel<ContactsViewModel>().getContact("+15550001") } as RateForNumber
        val manager = connectLine()
        compose.onNodeWithText("Bob").performClick()
        val line = String.format("Call %.2f\u00a2/min", rate.callOutboundCents)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(line, substring = true).fetchSemanticsNodes().size == 2 }
        compose.onNodeWithContentDescription("Call +15550001").performScrollTo().performClick()
        until { manager.callState.value.state == AppCallState.RINGING }
        assertEquals("+15550001", manager.callState.value.callerNumber)
    }

    /** A contact whose name is an address is called at that address, with only the "sip:" prefix added (an app-to-app call, connecting until the callee rings). */
    @Test fun cardCallsAnAddressNameOverSip() = openContacts("dan@example.com") {
        val manager = connectLine()
        compose.onNodeWithText("dan@example.com").performClick()
        compose.onNodeWithContentDescription("Call").performScrollTo().performClick()
        until { manager.callState.value.state == AppCallState.CONNECTING }
        assertEquals("sip:dan@example.com", manager.callState.value.callerNumber)
    }

    /** Ann's balance set and her line registered as the call service registers it (as in CallsTabTest: Robolectric does not start the service). */
    private fun connectLine(): CallManager {
        server.setBalance(email, 10_000)
        val token = viewModel<SettingsViewModel>().authRepository.tokenStore.getToken()!!
        runBlocking { app.dataStore.editPreferences { it[PrefKeys.accessTokenKey] = token } }
        Robolectric.buildService(TelnyxCallService::class.java, Intent(app, TelnyxCallService::class.java)
            .setAction(TelnyxCallService.ACTION_CONNECT).putExtra(TelnyxCallService.EXTRA_SIP_USER, "alice")
            .putExtra(TelnyxCallService.EXTRA_SIP_PASS, "pw")).create().startCommand(0, 1)
        val manager = viewModel<DialerViewModel>().callManager
        until { manager.isConnected.value }
        return manager
    }
}
