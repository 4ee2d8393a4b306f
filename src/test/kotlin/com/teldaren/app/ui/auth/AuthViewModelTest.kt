package com.teldaren.app.ui.auth

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.teldaren.app.CallingApplication
import com.teldaren.stub.BackendServer
import com.teldaren.stub.keystore.AndroidKeyStoreStandIn
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The auth jobs through AuthViewModel as the application's Hilt graph gives it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<CallingApplication>()

    @Before fun setUp() {
        AndroidKeyStoreStandIn.install()
        server = BackendServer.start(0)
        System.setProperty("callnow.baseUrl", server.baseUrl())
    }

    @After fun tearDown() { System.clearProperty("callnow.baseUrl"); server.stop() }

    /** A view model as HiltViewModelFactory makes one: a ViewModelComponent under an activity's retained component. */
    private fun viewModel(): AuthViewModel {
        val singleton = (app as GeneratedComponentManager<*>).generatedComponent()!!
        val retained = (call(singleton, "retainedComponentBuilder") as ActivityRetainedComponentBuilder)
            .savedStateHandleHolder(SavedStateHandleHolder(null)).build()
        val activity = EntryPoints.get(retained, ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java)
            .activityComponentBuilder().activity(Robolectric.buildActivity(ComponentActivity::class.java).get()).build()
        val builder = call(activity, "getViewModelComponentBuilder") as ViewModelComponentBuilder
        val component = builder.savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        return EntryPoints.get(component, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)
            .hiltViewModelMap[AuthViewModel::class.java]!!.get() as AuthViewModel
    }

    /** The generated components' entry-point methods whose interfaces Hilt keeps package-private. */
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

    private fun startedViewModel() = viewModel().also { vm -> until { !vm.uiState.value.isLoading } }

    /** AUTH-3: registering logs the new account in. */
    @Test fun registerLogsIn() {
        val vm = startedViewModel()
        vm.register("Ann", "ann@example.com", "secret12")
        until { vm.uiState.value.isLoggedIn }
        assertEquals("ann@example.com", vm.uiState.value.user!!.email)
        assertTrue(vm.sessionManager.getAccessToken() != null)
    }

    /** AUTH-2: a wrong password shows the backend's error and stays logged out; the right one logs in. */
    @Test fun loginWithWrongThenRightPassword() {
        val vm = startedViewModel()
        vm.register("Ann", "ann@example.com", "secret12")
        until { vm.uiState.value.isLoggedIn }
        vm.logout()
        until { !vm.uiState.value.isLoggedIn }
        vm.login("ann@example.com", "wrong")
        until { vm.uiState.value.error != null }
        assertEquals("Invalid email or password", vm.uiState.value.error)
        assertFalse(vm.uiState.value.isLoggedIn)
        vm.login("ann@example.com", "secret12")
        until { vm.uiState.value.isLoggedIn }
        assertEquals("ann@example.com", vm.uiState.value.email)
    }

    /** AUTH-7: the stored session is restored (profile fetched) by the next view model at start. */
    @Test fun sessionIsRestoredAtStart() {
        val first = startedViewModel()
        first.register("Ann", "ann@example.com", "secret12")
        until { first.uiState.value.isLoggedIn }
        val next = startedViewModel()
        assertTrue(next.uiState.value.isLoggedIn)
        assertEquals("Ann", next.uiState.value.user!!.displayName)
    }

    /** AUTH-9: logging out ends the session and empties the saved contacts. */
    @Test fun logoutEndsSessionAndClearsContacts() {
        val vm = startedViewModel()
        vm.register("Ann", "ann@example.com", "secret12")
        until { vm.uiState.value.isLoggedIn }
        runBlocking { vm.contactsStore.createContact("Bob", "+15550001", "bob@example.com") }
        until { vm.contactsStore.contacts.value.isNotEmpty() }
        vm.logout()
        until { !vm.uiState.value.isLoggedIn && vm.contactsStore.contacts.value.isEmpty() }
        assertNull(vm.sessionManager.getAccessToken())
    }

    /** AUTH-10: a 401 on a request with a stored token logs out with the session-expired message. */
    @Test fun unauthorizedForcesLogoutWithMessage() {
        val vm = startedViewModel()
        vm.sessionManager.saveToken("expired-token")
        runBlocking { vm.authRepository.getProfile() }
        until { vm.uiState.value.error != null }
        assertEquals("Your session has expired. Please log in again.", vm.uiState.value.error)
        assertNull(vm.sessionManager.getAccessToken())
        vm.clearSessionExpiredMessage()
        assertNull(vm.uiState.value.error)
    }

    /** AUTH-1: the onboarding, once seen, is skipped at the next start. */
    @Test fun onboardingSeenIsKept() {
        val vm = startedViewModel()
        vm.markOnboardingSeen()
        until { startedViewModel().uiState.value.hasSeenOnboarding }
    }

    /** AUTH-8: the device's push token reaches the backend (the calling service's registration). */
    @Test fun pushTokenIsSent() {
        val vm = startedViewModel()
        vm.register("Ann", "ann@example.com", "secret12")
        until { vm.uiState.value.isLoggedIn }
        runBlocking { vm.authRepository.registerFcmToken("device-token-1") }
        assertEquals("device-token-1", server.deviceToken("ann@example.com"))
    }
}
