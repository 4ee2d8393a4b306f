/*
 * Drives calling through the Hilt-provided DialerViewModel, ActiveCallViewModel and CallManager,
 * with TelnyxCallService started under Robolectric and the SDK client's receiveInvite and
 * receiveBye playing the far end. Most tests sign in, set a balance on the BackendServer, start
 * the service with SIP credentials and wait for CallManager.isConnected. answeredCall then adds an
 * incoming call known to both the server and the SDK, and answers it. Results are read from
 * CallManager.callState, the SDK call, the backend's records and the shadowed notifications and
 * started services, with FCMService fed RemoteMessages directly.
 */
package com.teldaren.app.service

import com.teldaren.app.BackendTest
import android.content.Intent
import com.teldaren.app.ui.dialer.ActiveCallViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import com.telnyx.webrtc.sdk.model.CallState
import unnamed.holdSyncAction
import com.teldaren.app.ui.dialer.DialerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.firebase.messaging.RemoteMessage
import android.app.NotificationManager
import android.media.AudioManager

/** The call jobs through DialerViewModel, CallManager and TelnyxCallService as Hilt joins them, with the SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
class CallsTest : BackendTest() {

    private fun dialer(): DialerViewModel = viewModel()

    /** Signed in (the service stops without a session), the service started with SIP credentials registers the line. */
    private fun startPhoneService(manager: CallManager): TelnyxCallService {
        val auth = viewModel<SettingsViewModel>().authRepository
        // Registers only when no token is stored, so calling this after answeredCall has signed in
        // does not register the account twice; the balance is set only together with that
        // registration.
        if (auth.tokenStore.getToken() == null) { runBlocking { auth.register("Ann", email, "secret12") }; server.setBalance(email, 500) }
        val intent = Intent(app, TelnyxCallService::class.java).setAction(TelnyxCallService.ACTION_CONNECT)
            .putExtra(TelnyxCallService.EXTRA_SIP_USER, "alice").putExtra(TelnyxCallService.EXTRA_SIP_PASS, "pw")
        // create() then startCommand(0, 1) runs onCreate and then onStartCommand with flags 0 and
        // start id 1, delivering the ACTION_CONNECT intent.
        val service = Robolectric.buildService(TelnyxCallService::class.java, intent).create().startCommand(0, 1).get()
        // The line must be up before a test dials or receives an invite.
        until { manager.isConnected.value }
        return service
    }

    /** A number dialled on the keypad goes out through the SDK and rings. Hang-up ends it. */
    @Test fun outboundCallRingsAndHangsUp() {
        val vm = dialer()
        startPhoneService(vm.callManager)
        // The caller-id number is chosen before dialling; the number to call is typed one
        // character at a time, as keypad presses.
        vm.setSelectedNumber("+15550002222")
        "+15553334444".forEach { vm.appendDigit(it.toString()) }
        // Dials what the keypad presses built up in uiState, so the assertion below checks that
        // all twelve characters arrived.
        vm.dial(vm.uiState.value.number)
        until { vm.callManager.callState.value.state == AppCallState.RINGING }
        assertEquals("+15553334444", vm.callManager.callState.value.callerNumber)
        vm.endCall()
        until { vm.callManager.callState.value.state == AppCallState.ENDED }
        // An empty active-call map shows the hang-up reached the SDK client, not only the app's
        // state.
        assertEquals(emptyMap<Any, Any>(), vm.callManager.getTelnyxClient()!!.getActiveCalls())
    }

    /** An INVITE rings the app and answering accepts the SDK call; mute reaches the call and ends with it. */
    @Test fun incomingCallIsAnswered() {
        val manager = dialer().callManager
        startPhoneService(manager)
        // The returned SDK call is kept so that its own mute state can be read.
        val sdkCall = manager.getTelnyxClient()!!.receiveInvite("Bob", "+15550001111")
        until { manager.callState.value.state == AppCallState.RINGING }
        manager.answerCall()
        until { manager.callState.value.state == AppCallState.ACTIVE }
        manager.toggleMute()
        assertEquals(true, sdkCall.isMuted.value)
        // The system microphone is unmuted again when the call ends, so the next call does not start muted.
        manager.endCall()
        until { manager.callState.value.state == AppCallState.ENDED }
        assertFalse(app.getSystemService(AudioManager::class.java)!!.isMicrophoneMute)
    }

    /** A missed-call push while logged in posts a missed-call notification naming the caller. */
    @Test fun missedCallPushNotifies() {
        // The service is built and created without a start command; onMessageReceived is then
        // called on it directly.
        val fcm = Robolectric.buildService(FCMService::class.java).create().get()
        // A saved token is what makes this push count as received while logged in.
        fcm.tokenManager.saveToken("token")
        fcm.onMessageReceived(RemoteMessage.Builder("to").setData(mapOf("type" to "missed_call", "callerNumber" to "+1 555 000")).build())
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Other notifications (the call service's) may come too: the missed call's is the one titled so.
        val missed = { nm.allNotifications.lastOrNull { it.extras.getCharSequence("android.title")?.toString() == "Missed Call" } }
        until { missed() != null }
        // The text is the caller number with its spaces removed: "+1 555 000" becomes "+1555000".
        assertEquals("+1555000", missed()!!.extras.getCharSequence("android.text").toString())
    }

    /**
     * Account email shared by the sign-in helpers and the backend lookups.
     */
    private val email = "ann@example.com"

    /** Signed in as the login screen does, with credit; the line is up and a PSTN call from Bob is answered. */
    private fun answeredCall(manager: CallManager): Pair<String, com.telnyx.webrtc.sdk.Call> {
        val auth = viewModel<SettingsViewModel>().authRepository
        runBlocking { auth.register("Ann", email, "secret12") }
        server.setBalance(email, 500)
        startPhoneService(manager)
        // The backend learns of the call first and returns its call control id; the SDK invite
        // from the same number follows, and the recording and hold tests check that the app's call
        // carries that id.
        val id = server.pushIncomingCall(email, "+15550001111", null)
        val sdkCall = manager.getTelnyxClient()!!.receiveInvite("Bob", "+15550001111")
        until { manager.callState.value.state == AppCallState.RINGING }
        manager.answerCall()
        until { manager.callState.value.state == AppCallState.ACTIVE }
        return id to sdkCall
    }

    /** Recording starts and stops on the backend's id of the call; a second stop is refused. */
    @Test fun recordingStartsAndStops() {
        val vm = viewModel<ActiveCallViewModel>()
        val (id, _) = answeredCall(dialer().callManager)
        val errors = mutableListOf<String>()
        // Unconfined starts the collection at once in this thread, so every error emitted by the
        // calls below lands in the list.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.errorEvents.collect { errors += it } }
        // startRecording gets an empty string and still records the backend's call, leaving its id
        // in realCallControlId.
        assertTrue(runBlocking { vm.startRecording("") })
        assertEquals(id, vm.realCallControlId.value)
        // Moves the backend's call on by 30 seconds before the stop.
        server.advanceCall(id, 30)
        assertTrue(runBlocking { vm.stopRecording("") })
        // The second stop returns false and emits exactly one error, the only entry the list
        // holds.
        assertFalse(runBlocking { vm.stopRecording("") })
        assertEquals(listOf("Recording is not running"), errors)
    }

    /** The active call and a second one are merged: the backend's conference holds both legs. */
    @Test fun conferenceMergesTwoCalls() {
        val vm = viewModel<ActiveCallViewModel>()
        val (id, _) = answeredCall(dialer().callManager)
        // The second leg is an outbound call that the backend starts and connects by itself, with
        // no SDK call behind it.
        val second = server.startOutboundCall(email, "+15550002222", null).also { server.connectCall(it) }
        assertTrue(runBlocking { vm.createConference(id, second, "") })
        // single() fails unless the account has exactly one conference; its members are compared
        // as a set, so their order does not matter.
        assertEquals(setOf(id, second), server.conferences(email).single().toSet())
    }

    /** Hold puts the SDK call on hold and syncs hold/resume to the backend without errors. */
    @Test fun holdAndResume() {
        val vm = viewModel<ActiveCallViewModel>()
        val manager = dialer().callManager
        val (id, sdkCall) = answeredCall(manager)
        val errors = mutableListOf<String>()
        CoroutineScope(Dispatchers.Unconfined).launch { vm.errorEvents.collect { errors += it } }
        // toggleHold returns true for the active call; holdSyncAction then reports the hold to the
        // backend, naming the call by the caller's number.
        assertTrue(manager.toggleHold())
        runBlocking { vm.holdSyncAction("+15550001111", resume = false) }
        assertEquals(CallState.HELD, sdkCall.callStateFlow.value)
        // The app's state still carries the backend's id after the hold.
        assertEquals(id, manager.callState.value.callControlId)
        runBlocking { vm.holdSyncAction("+15550001111", resume = true) }
        assertEquals(emptyList<String>(), errors)
    }

    /** When a paid call runs out of credit, the backend's balance_exhausted event hangs it up. */
    @Test fun exhaustedBalanceEndsCall() {
        val vm = dialer()
        val (id, _) = answeredCall(vm.callManager)
        // The SIP login is read from the backend so that this line's presence can be asked for.
        val sip = runBlocking { vm.callRepository.getSipCredentials().getOrThrow().login }
        // Presence shows online once the app's event stream is open; backend events reach only the
        // streams open when they are sent, so the balance is drained after this.
        until { runBlocking { vm.callFeaturesRepository.getPresence(sip).getOrNull()?.online == true } }
        server.setBalance(email, 1)
        // A balance of 1 and two more minutes of call leave the paid call without credit, which
        // makes the backend send balance_exhausted.
        server.advanceCall(id, 120)
        until { vm.callManager.callState.value.state == AppCallState.ENDED }
        assertEquals(emptyMap<Any, Any>(), vm.callManager.getTelnyxClient()!!.getActiveCalls())
    }

    /** An incoming_call push starts the call service, which goes to the foreground for the call. */
    @Test fun incomingCallPushStartsCallService() {
        val fcm = Robolectric.buildService(FCMService::class.java).create().get()
        fcm.tokenManager.saveToken("token")
        fcm.onMessageReceived(RemoteMessage.Builder("to").setData(mapOf("type" to "incoming_call", "callerNumber" to "+15550001111")).build())
        // Other starts (the session's call-service connect) may come first: the push's is the ACTION_START one.
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.action == TelnyxCallService.ACTION_START }
        assertEquals("+15550001111", started.getStringExtra(TelnyxCallService.EXTRA_CALLER_NUMBER))
        // The service goes to the foreground before its credential work, which may stop it again later on the
        // main looper; the start is checked before the looper runs that.
        val service = Robolectric.buildService(TelnyxCallService::class.java, started).create().get()
        service.onStartCommand(started, 0, 1)
        assertNotNull(shadowOf(service).lastForegroundNotification)
    }
}
