/*
 * Exercises AuthViewModel's register, login, logout, session restore, forced logout and onboarding
 * flag through uiState. Afterwards each test checks the session manager, the contacts store or the
 * BackendServer. Every view model is first waited on until its start-up loading ends. A second
 * view model made later in the same test reads the session that the first one left stored.
 */
package com.teldaren.app.ui.auth

import com.teldaren.app.BackendTest
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The auth jobs through AuthViewModel as the application's Hilt graph gives it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest : BackendTest() {

    /** A view model as HiltViewModelFactory makes one: a ViewModelComponent under an activity's retained component. */
    private fun viewModel(): AuthViewModel = viewModel<AuthViewModel>()

    /**
     * Waits until isLoading clears, so each test starts from the state the start-up load leaves.
     */
    private fun startedViewModel() = viewModel().also { vm -> until { !vm.uiState.value.isLoading } }

    /** Registering logs the new account in. */
    @Test fun registerLogsIn() {
        val vm = startedViewModel()
        vm.register("Ann", "ann@example.com", "secret12")
        until { vm.uiState.value.isLoggedIn }
        assertEquals("ann@example.com", vm.uiState.value.user!!.email)
        assertTrue(vm.sessionManager.getAccessToken() != null)
    }

    /** A wrong password shows the backend's error and stays logged out; the right one logs in. */
    @Test fun loginWithWrongThenRightPassword() {
        val vm = startedViewModel()
        vm.register("Ann", "ann@example.com", "secret12")
        until { vm.uiState.value.isLoggedIn }
        // Logs out first, so the wrong-password login starts with no stored session.
        vm.logout()
        until { !vm.uiState.value.isLoggedIn }
        vm.login("ann@example.com", "wrong")
        until { vm.uiState.value.error != null }
        // The error is the backend's text, shown unchanged.
        assertEquals("Invalid email or password", vm.uiState.value.error)
        assertFalse(vm.uiState.value.isLoggedIn)
        vm.login("ann@example.com", "secret12")
        until { vm.uiState.value.isLoggedIn }
        // After the right password, the email in uiState is the account that logged in.
        assertEquals("ann@example.com", vm.uiState.value.email)
    }

    /** The stored session is restored (profile fetched) by the next view model at start. */
    @Test fun sessionIsRestoredAtStart() {
        val first = startedViewModel()
        first.register("Ann", "ann@example.com", "secret12")
        until { first.uiState.value.isLoggedIn }
        // The new view model reads the stored session at start; by the time its loading ends, the
        // profile has been fetched and the display name set.
        val next = startedViewModel()
        assertTrue(next.uiState.value.isLoggedIn)
        assertEquals("Ann", next.uiState.value.user!!.displayName)
    }

    /** Logging out ends the session and empties the saved contacts. */
    @Test fun logoutEndsSessionAndClearsContacts() {
        val vm = startedViewModel()
        vm.register("Ann", "ann@example.com", "secret12")
        until { vm.uiState.value.isLoggedIn }
        // The contact is created on the backend and cached in contactsStore; the wait makes sure
        // the cache holds it before the logout.
        runBlocking { vm.contactsStore.createContact("Bob", "+15550001", "bob@example.com") }
        until { vm.contactsStore.contacts.value.isNotEmpty() }
        vm.logout()
        until { !vm.uiState.value.isLoggedIn && vm.contactsStore.contacts.value.isEmpty() }
        assertNull(vm.sessionManager.getAccessToken())
    }

    /** A 401 on a request with a stored token logs out with the session-expired message. */
    @Test fun unauthorizedForcesLogoutWithMessage() {
        val vm = startedViewModel()
        // The backend does not accept this token, so the profile request below gets a 401 while a
        // token is stored.
        vm.sessionManager.saveToken("expired-token")
        runBlocking { vm.authRepository.getProfile() }
        until { vm.uiState.value.error != null }
        assertEquals("Your session has expired. Please log in again.", vm.uiState.value.error)
        assertNull(vm.sessionManager.getAccessToken())
        // Clearing the message sets error back to null, as the next assertion checks.
        vm.clearSessionExpiredMessage()
        assertNull(vm.uiState.value.error)
    }

    /** The onboarding, once seen, is skipped at the next start. */
    @Test fun onboardingSeenIsKept() {
        val vm = startedViewModel()
        vm.markOnboardingSeen()
        // The flag is read by a fresh view model, so it must have been stored, not only kept in
        // this one.
        until { startedViewModel().uiState.value.hasSeenOnboarding }
    }

    /** The device's push token reaches the backend (the calling service's registration). */
    @Test fun pushTokenIsSent() {
        val vm = startedViewModel()
        vm.register("Ann", "ann@example.com", "secret12")
        until { vm.uiState.value.isLoggedIn }
        runBlocking { vm.authRepository.registerFcmToken("device-token-1") }
        // The backend records the token against the account, and deviceToken reads it back.
        assertEquals("device-token-1", server.deviceToken("ann@example.com"))
    }
}
