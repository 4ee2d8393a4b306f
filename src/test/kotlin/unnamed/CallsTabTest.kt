/*
 * Runs the Calls tab end to end: a private openApp overload seeds the server, opens the app on
 * Calls, and registers the SIP line by starting TelnyxCallService by hand. Only then does it hand
 * the DialerViewModel's CallManager to the test body. The tests then dial on the keypad, open a
 * number's history, or trigger reloads, and check the manager's callState, toasts, started intents
 * or log lines. service is set only inside openApp, so only code that runs after that point may
 * use it. Every test starts with the history entry for +12125550199.
 */
package unnamed

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.teldaren.app.BackendTest
import com.teldaren.app.service.AppCallState
import com.teldaren.app.service.TelnyxCallService
import com.teldaren.app.ui.dialer.DialerViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.datastore.preferences.core.edit
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The Calls tab (AppNavGraph's Calls destination running NavigationRouteContent variant 0) in the running app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's screen: two history rows above the keypad
class CallsTabTest : BackendTest() {
    @get:Rule val compose = createEmptyComposeRule()

    private val email = "ann@example.com"
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    /** A history row's title: the tree's CallLogRow shows the other party's number formatted. */
    private fun row(number: String) = android.telephony.PhoneNumberUtils.formatNumber(number, "US")

    /** Signed up with [cents] of credit, [numbers] owned and one call in the history; the app opened on Calls and the line registered. */
    private fun openApp(cents: Long, other: String? = null, numbers: List<String> = listOf("+13105550101"), body: (manager: com.teldaren.app.service.CallManager) -> Unit) {
        // Registration comes first because the server calls that follow are keyed by Ann's email.
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
        server.setBalance(email, cents)
        numbers.forEach { server.addNumber(email, it) }
        // The ended call from +12125550199 is the history row that every test waits for before it
        // acts.
        server.endCall(server.pushIncomingCall(email, "+12125550199", null))
        other?.let { server.endCall(server.pushIncomingCall(email, it, null)) }
        // The manager is taken before the UI opens, so the test body and the UI share the same
        // view-model instance.
        val manager = viewModel<DialerViewModel>().callManager
        openApp(compose, email, "secret12", "Calls") {
            until { compose.waitForIdle(); shown(row("+12125550199")) }
            // The line as the call service registers it (Robolectric does not start the service the app asks for).
            service = Robolectric.buildService(TelnyxCallService::class.java, Intent(app, TelnyxCallService::class.java)
                .setAction(TelnyxCallService.ACTION_CONNECT).putExtra(TelnyxCallService.EXTRA_SIP_USER, "alice")
                .putExtra(TelnyxCallService.EXTRA_SIP_PASS, "pw")).create().startCommand(0, 1).get()
            // The service's connect has to finish before a dial can reach the SDK, so nothing
            // proceeds until the manager reports the line as connected.
            until { manager.isConnected.value }
            // The owned numbers as the Numbers tab shows them; back on Calls the dialer has them (the resolve fragment counts them).
            compose.onNode(hasText("Numbers") and isSelectable()).performClick()
            // The last four digits are matched as a substring; for example, "+13105550101" gives
            // "0101", whatever formatting the Numbers tab applies around them.
            until { compose.waitForIdle(); compose.onAllNodesWithText(numbers.last().takeLast(4), substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText("Calls") and isSelectable()).performClick()
            until { compose.waitForIdle(); shown(row("+12125550199")) }
            body(manager)
        }
    }

    /**
     * Assigned inside openApp after the app has opened, so reading it from a test body is fine but
     * reading it earlier throws.
     */
    private lateinit var service: TelnyxCallService

    /** The call service reads the session from the settings DataStore: logged in through the app it stays up (a later
     *  emission, the background setting, shows the first was read), and logging out stops it. */
    @Test fun loginKeepsTheCallServiceUpUntilLogout() = openApp(0) {
        // Writing the background setting makes the DataStore emit again, and the service's
        // isRunInBackground can only follow that emission if it is still reading the session.
        runBlocking { app.dataStore.edit { it[PrefKeys.runInBackgroundKey] = true } }
        until { service.isRunInBackground }
        assertFalse(shadowOf(service).isStoppedBySelf)
        // After the refresh, the test expects the service to stop itself.
        runBlocking { viewModel<SettingsViewModel>().authRepository.refresh() }
        until { shadowOf(service).isStoppedBySelf }
    }

    private fun dial(number: String) {
        // hasClickAction narrows each digit to the keypad key, so the same digit shown as text in
        // a typed number or a history row does not make onNode match several nodes and throw.
        number.forEach { compose.onNode(hasText(it.toString()) and hasClickAction()).performClick() }
        compose.onNodeWithText("Call").performClick()
    }

    /** The tab shows the backend's history and the keypad; a typed number is called and rings through the SDK. */
    @Test fun callsTabShowsHistoryAndPlacesACall() = openApp(10_000) { manager ->
        dial("5553334444")
        until { manager.callState.value.state == AppCallState.RINGING }
        // With one owned number, the call goes straight out and the caller number stays as typed,
        // without a country code.
        assertEquals("5553334444", manager.callState.value.callerNumber)
    }

    /** The history's refresh: a call the backend records after the history loaded shows once the tab is shown again, and
     *  pulling the history down loads it from the backend again. */
    @Test fun historyReloadsOnReturnAndPull() = openApp(10_000) { manager ->
        val id = server.pushIncomingCall(email, "+12125550177", null)
        val call = manager.getTelnyxClient()!!.receiveInvite("Bob", "+12125550177")
        until { manager.callState.value.state == AppCallState.RINGING }
        manager.answerCall()
        until { manager.callState.value.state == AppCallState.ACTIVE }
        // The server ends the call before the SDK's bye, so the backend record is complete by the
        // time the tab reloads.
        server.endCall(id)
        manager.getTelnyxClient()!!.receiveBye(call.callId)
        until { manager.callState.value.state == AppCallState.IDLE }
        // Leaving for Numbers and coming back is what makes the tab reload the history.
        compose.onNode(hasText("Numbers") and isSelectable()).performClick()
        compose.waitForIdle()
        compose.onNode(hasText("Calls") and isSelectable()).performClick()
        until { compose.waitForIdle(); shown(row("+12125550177")) }
        // This call exists only on the server, so only a pull can bring its row.
        server.endCall(server.pushIncomingCall(email, "+12125550166", null))
        // A pull while the tab's own refresh still runs is ignored (the box is refreshing), so it pulls until one loads.
        until { compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }; compose.waitForIdle(); shown(row("+12125550166")) }
    }

    /** A call refused: with no credit the backend's balance check stops the call, and its reason is shown. */
    @Test fun callWithoutCreditIsRefused() = openApp(0) { manager ->
        dial("5553334444")
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Insufficient balance. Please add credit to make calls.", ShadowToast.getTextOfLatestToast())
        // The balance is 0 from openApp(0), so the refusal must leave the state short of RINGING.
        assertEquals(false, manager.callState.value.state == AppCallState.RINGING)
    }

    private fun openHistory(number: String) {
        // A number can appear in more than one node, so the first match is clicked instead of
        // requiring a single one.
        compose.onAllNodesWithText(row(number))[0].performClick()
        // All seeded calls are incoming, so the detail's "Incoming ·" line shows that the history
        // has opened.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Incoming ·", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    /** With two numbers owned, the call card asks which to call from; its row calls from that number. */
    @Test fun callCardChoosesTheNumberToCallFrom() = openApp(10_000, numbers = listOf("+13105550111", "+13105550122")) { manager ->
        dial("5553334444")
        until { compose.waitForIdle(); shown("CALL FROM:") }
        // Clicking the second owned number proves the call uses the chosen line, not the first one
        // listed.
        compose.onNodeWithText("+13105550122").performClick()
        until { manager.callState.value.state == AppCallState.RINGING }
        assertEquals("+13105550122", manager.callState.value.localNumber)
        // On this path the dialed digits come back with +1 prefixed, unlike the single-number
        // path, which keeps them as typed.
        assertEquals("+15553334444", manager.callState.value.callerNumber)
    }

    /** A history row opens its number's history, whose Call (the tree's detail header) calls the number. */
    @Test fun historyRowOpensTheNumbersHistoryAndCallsBack() = openApp(10_000) { manager ->
        openHistory("+12125550199")
        compose.onNode(hasContentDescription("Call") and hasClickAction()).performClick()
        until { manager.callState.value.state == AppCallState.RINGING }
        assertEquals("+12125550199", manager.callState.value.callerNumber)
    }

    /** A history entry's text back: the entry's SMS opens the Chat thread with the number. */
    @Test fun historyEntryTextsBack() = openApp(10_000) { _ ->
        openHistory("+12125550199")
        compose.onNodeWithText("SMS").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Send").fetchSemanticsNodes().isNotEmpty() }
    }

    /** A history entry's add contact: the entry's Add opens the address book's new-contact form with the number. */
    @Test fun historyEntryAddsAContact() = openApp(10_000) { _ ->
        openHistory("+12125550199")
        compose.onNodeWithText("Add").performClick()
        // The Add button starts the contacts app's insert activity, and Robolectric records that
        // intent instead of running it.
        val form = shadowOf(appActivity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_INSERT, form.action)
        assertEquals("+12125550199", form.getStringExtra(android.provider.ContactsContract.Intents.Insert.PHONE))
    }

    /** "Delete Call Logs" removes one number's calls, "Delete all calls" the rest. */
    @Test fun deleteOneNumbersLogsThenAll() = openApp(10_000, "+13105550100") { _ ->
        openHistory("+12125550199")
        compose.onNodeWithText("Delete Call Logs").performClick()
        compose.waitUntil(10_000) { !shown(row("+12125550199")) }
        openHistory("+13105550100")
        compose.onNodeWithText("Delete all calls").performClick()
        // Once every call is gone, the list shows its empty-state text.
        compose.waitUntil(10_000) { shown("No calls yet") }
    }

    /** The emergency-number block: a dialed 911 is stopped in CallManager before any call goes out. */
    @Test fun emergencyNumberIsBlocked() = openApp(10_000) { manager ->
        dial("911")
        // The block is seen only as the CallManager log line, so the test reads Robolectric's
        // captured logs for that tag.
        until { ShadowLog.getLogsForTag("CallManager").any { it.msg == "Emergency call blocked: 911" } }
        assertEquals(false, manager.callState.value.state == AppCallState.RINGING)
    }
}
