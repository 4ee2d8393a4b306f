/*
 * Opens the real call screens on a registered line: the incoming-call activity, taken from the
 * ringing notification's full-screen intent, and the in-call overlay of the app that openApp runs.
 * signIn registers an account with credit and starts TelnyxCallService, and ringing then adds a
 * call on both the BackendServer and the SDK client. The tests press buttons by their text through
 * the empty Compose rule and check CallManager.callState, the SDK call's flows, the notifications
 * and the backend. DialerViewModel is created in signIn, so manager can be read only after signIn
 * has run.
 */
package com.teldaren.app.service

import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import com.teldaren.app.BackendTest
import com.teldaren.app.ui.dialer.DialerViewModel
import com.teldaren.app.ui.dialer.IncomingCallActivity
import com.teldaren.app.ui.settings.SettingsViewModel
import com.telnyx.webrtc.sdk.model.CallState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The call screens as the app opens them (incoming-call screen, AppRoot's in-call overlay), the line up on the SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InCallScreensTest : BackendTest() {
    /**
     * An empty compose rule starts no activity itself; it finds the Compose content of the
     * activities the tests build.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val email = "ann@example.com"
    private lateinit var dialer: DialerViewModel
    /**
     * Read through dialer on every access, so it throws until signIn has set dialer.
     */
    private val manager get() = dialer.callManager
    private lateinit var token: String

    /**
     * Substring matching finds a label inside longer text, and fetchSemanticsNodes returns matches
     * without asserting, so this works inside a wait condition.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** Signed in with credit, the call service's line registered. */
    private fun signIn() {
        val auth = viewModel<SettingsViewModel>().authRepository
        runBlocking { auth.register("Ann", email, "secret12") }
        token = auth.tokenStore.getToken()!!
        server.setBalance(email, 500)
        dialer = viewModel()
        val connect = Intent(app, TelnyxCallService::class.java).setAction(TelnyxCallService.ACTION_CONNECT)
            .putExtra(TelnyxCallService.EXTRA_SIP_USER, "alice").putExtra(TelnyxCallService.EXTRA_SIP_PASS, "pw")
        // The service instance is not kept; the wait below reads the line's state through
        // CallManager.
        Robolectric.buildService(TelnyxCallService::class.java, connect).create().startCommand(0, 1)
        until { manager.isConnected.value }
    }

    /** A PSTN call from Bob ringing. */
    private fun ringing(from: String = "+15550001111"): Pair<String, com.telnyx.webrtc.sdk.Call> {
        signIn()
        // The backend's call id is returned for the tests that drive the backend; the SDK invite
        // from the same number is what rings the app.
        val id = server.pushIncomingCall(email, from, null)
        val call = manager.getTelnyxClient()!!.receiveInvite("Bob", from)
        until { manager.callState.value.state == AppCallState.RINGING }
        return id to call
    }

    /** Waits for the app's event stream (what the backend counts as the user online): events go to the streams open then. */
    private fun streamOpen() {
        val sip = runBlocking { dialer.callRepository.getSipCredentials().getOrThrow().login }
        // The wait reads presence for the line's SIP login and ends once the user shows online.
        until { runBlocking { dialer.callFeaturesRepository.getPresence(sip).getOrNull()?.online == true } }
    }

    /** The incoming-call screen as the ringing notification's full-screen intent opens it. */
    private fun incomingScreen() = Robolectric.buildActivity(IncomingCallActivity::class.java,
        shadowOf(notifications.getNotification(2001).fullScreenIntent).savedIntent).setup()

    /** The ringing call's full-screen screen answers it through the SDK. */
    @Test fun incomingScreenAnswers() {
        val (_, call) = ringing()
        incomingScreen()
        compose.onNodeWithText("Answer").performClick()
        until { manager.callState.value.state == AppCallState.ACTIVE }
        // The SDK call's own state must be active too, not only the app's.
        assertEquals(CallState.ACTIVE, call.callStateFlow.value)
    }

    /** Decline on the incoming-call screen hangs the SDK call up. */
    @Test fun incomingScreenDeclines() {
        ringing()
        incomingScreen()
        compose.onNodeWithText("Decline").performClick()
        until { manager.callState.value.state == AppCallState.ENDED }
        // Decline must hang up the SDK call, leaving no active calls.
        assertEquals(emptyMap<Any, Any>(), manager.getTelnyxClient()!!.getActiveCalls())
    }

    /**
     * Sends raw JSON through BackendTest's http, fails with the path and status when the status is
     * 400 or above, and returns the body.
     */
    private fun post(path: String, json: String, bearer: String? = null) =
        http("POST", path, json, bearer).also { check(it.first < 400) { "$path: ${it.first}" } }.second

    /** A call another device answers stops ringing here (its notification goes). */
    @Test fun answeredElsewhereStopsRinging() {
        val (id, _) = ringing()
        // A second login to the same account gets another token, used as the other device; the
        // regex takes the token value from the JSON body up to its closing quote.
        val other = Regex("\"token\":\"([^\"]+)").find(post("api/auth/login", """{"email":"$email","password":"secret12"}"""))!!.groupValues[1]
        // The answered-elsewhere event is sent only to streams that are already open, so the app's
        // stream must be up first.
        streamOpen()
        post("api/calls/answer-incoming", """{"callControlId":"$id"}""", other)
        // Any state other than RINGING ends the wait; the notification check below is what shows
        // the ringing stopped.
        until { manager.callState.value.state != AppCallState.RINGING }
        assertNull(notifications.getNotification(2001))
    }

    /** The in-call overlay shows the caller and timer; its controls reach the SDK call and the backend; End hangs up. */
    @Test fun inCallControls() {
        val (id, call) = ringing()
        // Answered before the app opens, so the overlay appears for a call that is already active.
        manager.answerCall()
        openApp(compose, email, "secret12", null) {
            // Either the caller's name or the caller's number may label the call.
            compose.waitUntil(30_000) { shown("Bob") || shown("+1555") }
            // The timer ticks on the test clock, which the waits above may move on by minutes: it shows the state's duration.
            until { val d = manager.callState.value.durationSeconds; d >= 2 && shown("%d:%02d".format(d / 60, d % 60)) }
            compose.onNodeWithText("Mute").performClick()
            compose.onNodeWithText("Speaker").performClick()
            compose.onNodeWithText("Keypad").performClick()
            compose.onAllNodesWithText("5").onLast().performClick() // the overlay is composed after the Calls tab's own keypad
            // Mute and speaker are checked on the SDK call, and the keypad press must have sent
            // DTMF "5".
            assertTrue(call.isMuted.value && call.isOnLoudSpeaker.value)
            assertEquals("5", call.sentDtmf.value)
            compose.onNodeWithText("Hold").performClick()
            // The Hold label turns into Resume once the call is held, and the SDK state is read
            // only after that.
            until { shown("Resume") }
            assertEquals(CallState.HELD, call.callStateFlow.value)
            compose.onNodeWithText("Resume").performClick()
            until { shown("Hold") }
            compose.onNodeWithText("Record").performClick()
            until { shown("Stop recording") }
            compose.onNodeWithText("Stop recording").performClick()
            // Because shown matches substrings, "Record" is also found inside "Stop recording", so
            // the wait also needs that label gone.
            until { shown("Record") && !shown("Stop recording") }
            compose.onNodeWithText("Transcript").performClick()
            until { shown("Stop transcript") }
            // The backend pushes a transcript line for the call by its id, and the overlay must
            // show it.
            server.transcribe(id, "Hello from Bob")
            until { shown("Hello from Bob") }
            compose.onNodeWithText("End").performClick()
            until { manager.callState.value.state == AppCallState.ENDED }
            assertEquals(emptyMap<Any, Any>(), manager.getTelnyxClient()!!.getActiveCalls())
        }
    }

    /** The far end's hang-up (the backend's and the SDK's BYE) ends the call; the overlay goes. */
    @Test fun farEndHangUpEndsCall() {
        val (id, call) = ringing()
        manager.answerCall()
        openApp(compose, email, "secret12", null) {
            compose.waitUntil(30_000) { shown("Mute") }
            // Both ends are told: the backend ends its call, and the SDK receives a BYE for the
            // same call id.
            server.endCall(id)
            manager.getTelnyxClient()!!.receiveBye(call.callId)
            // IDLE, not ENDED, is awaited here, together with the Mute button gone from the
            // screen.
            until { manager.callState.value.state == AppCallState.IDLE && !shown("Mute") }
        }
    }

    /** The backend's low-balance warning shows in the running app. */
    @Test fun balanceWarningShows() {
        // From abroad (2 cents a minute): the first minute is paid on answering; 1 cent more is 30 s.
        val (id, _) = ringing("+33123456789")
        manager.answerCall()
        openApp(compose, email, "secret12", null) {
            compose.waitUntil(30_000) { shown("End") }
            streamOpen()
            server.setBalance(email, 1)
            server.advanceCall(id, 30)
            until { shown("Low balance") }
        }
    }

    /** Tapping the missed-call notification brings the running app to the Calls tab. */
    @Test fun missedCallTapOpensCalls() {
        signIn()
        openApp(compose, email, "secret12", "Credit") {
            val fcm = Robolectric.buildService(FCMService::class.java).create().get()
            fcm.onMessageReceived(RemoteMessage.Builder("to").setData(mapOf("type" to "missed_call", "callerNumber" to "+15550001111")).build())
            val missed = { notifications.allNotifications.lastOrNull { it.extras.getCharSequence("android.title")?.toString() == "Missed Call" } }
            until { missed() != null }
            // The notification's content PendingIntent keeps the intent it would start, and that
            // intent is handed to the running activity.
            val tap = shadowOf(missed()!!.contentIntent).savedIntent
            val launched = appActivity.intent
            // callActivityOnNewIntent delivers onNewIntent to the activity already on screen, as a
            // tap does when the app is running.
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(appActivity, tap)
            try {
                compose.waitForIdle()
                // The tab is matched by its text and by being selectable, so only the navigation
                // item is found, and that item must be selected.
                compose.onNode(hasText("Calls") and isSelectable()).assertIsSelected()
            } finally {
                // MainActivity keeps the new intent; the scenario knows its activity by the one it started, and closes it by that.
                appActivity.intent = launched
            }
        }
    }
}
