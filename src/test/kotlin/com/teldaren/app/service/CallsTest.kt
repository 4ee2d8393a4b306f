package com.teldaren.app.service

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.teldaren.app.CallingApplication
import com.teldaren.app.ui.dialer.DialerViewModel
import com.teldaren.stub.BackendServer
import com.teldaren.stub.keystore.AndroidKeyStoreStandIn
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PrefKeys
import unnamed.dataStore
import unnamed.editPreferences

/** The call jobs through DialerViewModel, CallManager and TelnyxCallService as Hilt joins them, with the SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
class CallsTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<CallingApplication>()

    @Before fun setUp() {
        AndroidKeyStoreStandIn.install()
        server = BackendServer.start(0)
        System.setProperty("callnow.baseUrl", server.baseUrl())
    }

    @After fun tearDown() { System.clearProperty("callnow.baseUrl"); server.stop() }

    private fun dialer(): DialerViewModel {
        val singleton = (app as GeneratedComponentManager<*>).generatedComponent()!!
        val retained = (call(singleton, "retainedComponentBuilder") as ActivityRetainedComponentBuilder)
            .savedStateHandleHolder(SavedStateHandleHolder(null)).build()
        val activity = EntryPoints.get(retained, ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java)
            .activityComponentBuilder().activity(Robolectric.buildActivity(ComponentActivity::class.java).get()).build()
        val builder = call(activity, "getViewModelComponentBuilder") as ViewModelComponentBuilder
        val component = builder.savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        return EntryPoints.get(component, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)
            .hiltViewModelMap[DialerViewModel::class.java]!!.get() as DialerViewModel
    }

    private fun call(target: Any, method: String): Any =
        target.javaClass.getDeclaredMethod(method).apply { isAccessible = true }.invoke(target)

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** CALL-1: the service started with SIP credentials registers the line (CallManager connected). */
    private fun startPhoneService(manager: CallManager): TelnyxCallService {
        runBlocking { app.dataStore.editPreferences { it[PrefKeys.accessTokenKey] = "token" } }
        val intent = Intent(app, TelnyxCallService::class.java).setAction(TelnyxCallService.ACTION_CONNECT)
            .putExtra(TelnyxCallService.EXTRA_SIP_USER, "alice").putExtra(TelnyxCallService.EXTRA_SIP_PASS, "pw")
        val service = Robolectric.buildService(TelnyxCallService::class.java, intent).create().startCommand(0, 1).get()
        until { manager.isConnected.value }
        return service
    }

    /** CALL-2: a number dialled on the keypad goes out through the SDK and rings. CALL-5: hang-up ends it. */
    @Test fun outboundCallRingsAndHangsUp() {
        val vm = dialer()
        startPhoneService(vm.callManager)
        vm.setSelectedNumber("+15550002222")
        "+15553334444".forEach { vm.appendDigit(it.toString()) }
        vm.dial(vm.uiState.value.number)
        until { vm.callManager.callState.value.state == AppCallState.RINGING }
        assertEquals("+15553334444", vm.callManager.callState.value.callerNumber)
        vm.endCall()
        until { vm.callManager.callState.value.state == AppCallState.ENDED }
        assertEquals(emptyMap<Any, Any>(), vm.callManager.getTelnyxClient()!!.getActiveCalls())
    }

    /** CALL-4: an INVITE rings the app and answering accepts the SDK call; mute reaches the call. */
    @Test fun incomingCallIsAnswered() {
        val manager = dialer().callManager
        startPhoneService(manager)
        val sdkCall = manager.getTelnyxClient()!!.receiveInvite("Bob", "+15550001111")
        until { manager.callState.value.state == AppCallState.RINGING }
        manager.answerCall()
        until { manager.callState.value.state == AppCallState.ACTIVE }
        manager.toggleMute()
        assertEquals(true, sdkCall.isMuted.value)
    }
}
