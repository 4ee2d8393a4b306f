/*
 * Runs the logged-in app for a user owning two numbers and calls, from the Calls keypad, a number
 * owned by another registered user. The call service is started as a Robolectric service, and once
 * its SDK client has connected, the client's signaling channel is replaced so each outgoing invite
 * becomes an outbound call on the backend. The test then checks the call manager's state, that no
 * incoming-call label appeared, and the backend's call log.
 */
package unnamed

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.telnyx.webrtc.sdk.TelnyxClient
import com.teldaren.app.BackendTest
import com.teldaren.app.service.AppCallState
import com.teldaren.app.service.TelnyxCallService
import com.teldaren.app.ui.dialer.DialerViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Calling another app user from the Calls tab's keypad. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class InternalCallJobsTest : BackendTest() {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Exact text match here, unlike the substring search used for the owned number.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Bob's number resolves to Bob, an app user: the resolve fragment dials it at once (no line prompt, though Ann owns two); the backend records the call. */
    @Test fun appUsersNumberIsDialledAtOnce() {
        val ann = "ann@example.com"
        val auth = viewModel<SettingsViewModel>().authRepository
        // Both accounts are registered through the app's AuthRepository before anyone logs in.
        runBlocking { auth.register("Bob", "bob@example.com", "secret12"); auth.register("Ann", ann, "secret12") }
        // The callee's number is assigned on the server, so the lookup can resolve it to that
        // user.
        server.addNumber("bob@example.com", "+13105550177")
        server.setBalance(ann, 10_000)
        // Two lines give the caller a choice of line, which the app-user path must skip without
        // asking.
        listOf("+13105550111", "+13105550122").forEach { server.addNumber(ann, it) }
        // The test reads the CallManager and the call repository through this DialerViewModel.
        val vm = viewModel<DialerViewModel>()
        openApp(compose, ann, "secret12", "Numbers") {
            // The line as the call service registers it; the SDK's invites reach the backend as a SIP transport would.
            Robolectric.buildService(TelnyxCallService::class.java, Intent(app, TelnyxCallService::class.java)
                .setAction(TelnyxCallService.ACTION_CONNECT).putExtra(TelnyxCallService.EXTRA_SIP_USER, "alice")
                .putExtra(TelnyxCallService.EXTRA_SIP_PASS, "pw")).create().startCommand(0, 1)
            // The channel can be replaced only once the client exists, so the connection is waited
            // for first.
            until { vm.callManager.isConnected.value }
            // Only invite messages are acted on; the destination passes through as the SDK sent
            // it, and the SDK's id becomes the backend call's id.
            vm.callManager.getTelnyxClient()!!.signalingChannel = TelnyxClient.SignalingChannel { method, id, params ->
                if (method == "invite") server.startOutboundCall(ann, params["destination_number"]!!, id.toString())
            }
            // Waits for an owned number to show on the Numbers tab, so the lines are loaded before
            // the keypad is used.
            until { compose.waitForIdle(); compose.onAllNodesWithText("0122", substring = true).fetchSemanticsNodes().isNotEmpty() }
            // isSelectable picks the navigation tab among nodes that carry the Calls text.
            compose.onNode(hasText("Calls") and isSelectable()).performClick()
            "3105550177".forEach { compose.onNode(hasText(it.toString()) and hasClickAction()).performClick() }
            // A line prompt here would stop the call and the next wait would time out.
            compose.onNodeWithText("Call").performClick()
            // RINGING means the invite went out through the replaced channel.
            until { vm.callManager.callState.value.state == AppCallState.RINGING }
            // callerNumber keeps the digits as typed, without a country code.
            assertEquals("3105550177", vm.callManager.callState.value.callerNumber)
            // The incoming-call label must not appear for the caller's own outbound call.
            assertFalse(shown("CALL FROM:"))
            // refreshCallState(true) fetches the log from the backend; exactly one outbound entry
            // to the callee's number shows the invite reached the server once.
            val logs = runBlocking { vm.callRepository.refreshCallState(true).getOrThrow() }
            assertEquals(listOf("outbound"), logs.filter { it.toNumber == "+13105550177" }.map { it.direction })
        }
    }
}
