package com.teldaren.app.ui.vms

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.teldaren.app.CallingApplication
import com.teldaren.app.data.models.ResolveNumberResponse
import com.teldaren.app.ui.messages.MessagesViewModel
import com.teldaren.app.ui.settings.PortingViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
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
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Port-in submission and the messages view model's partner details, through Hilt against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessagesPortingTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<CallingApplication>()

    @Before fun setUp() {
        AndroidKeyStoreStandIn.install()
        server = BackendServer.start(0)
        System.setProperty("callnow.baseUrl", server.baseUrl())
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", "ann@example.com", "secret12") }
    }

    @After fun tearDown() { System.clearProperty("callnow.baseUrl"); server.stop() }

    private inline fun <reified T : ViewModel> viewModel(): T {
        val singleton = (app as GeneratedComponentManager<*>).generatedComponent()!!
        val retained = (call(singleton, "retainedComponentBuilder") as ActivityRetainedComponentBuilder)
            .savedStateHandleHolder(SavedStateHandleHolder(null)).build()
        val activity = EntryPoints.get(retained, ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java)
            .activityComponentBuilder().activity(Robolectric.buildActivity(ComponentActivity::class.java).get()).build()
        val builder = call(activity, "getViewModelComponentBuilder") as ViewModelComponentBuilder
        val component = builder.savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        return EntryPoints.get(component, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)
            .hiltViewModelMap[T::class.java]!!.get() as T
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

    /** PORT-2: a port request is filed (the form sends the PIN as accountPin); a second one for the number is refused. */
    @Test fun submitPortingRequest() {
        val vm = viewModel<PortingViewModel>()
        vm.submitPortingRequest("+12125550123", "Ann Lee", "Acme Mobile", "998877", "4321")
        until { !vm.state.value.isLoading }
        assertEquals(null, vm.state.value.error)
        vm.submitPortingRequest("+12125550123", "Ann Lee", "Acme Mobile", "998877", "4321")
        until { !vm.state.value.isLoading }
        assertEquals("+12125550123 cannot be ported: A porting request for this number is already open", vm.state.value.error)
    }

    /** MSG-8: an internal partner's call and SMS rates are stored for the conversation. */
    @Test fun internalPartnerRates() {
        val vm = viewModel<MessagesViewModel>()
        runBlocking { vm.loadInternalUserDetails(ResolveNumberResponse(true, null, "+12125550177", null, null), 1) }
        assertEquals(2.0, vm._resolving.value.outboundRate!!, 0.0)
        assertEquals(1.0, vm._resolving.value.smsOutboundRate!!, 0.0)
    }
}
