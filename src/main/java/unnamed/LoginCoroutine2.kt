/*
 * Runs a login with email and password and records the outcome in the auth view model's state.
 * Before the request it marks the state as loading and clears the old error. On success it
 * replaces the state, then starts push token registration and contact sync. On an error or
 * exception it clears loading and stores the message, which may be null.
 */
package unnamed

import com.teldaren.app.data.models.User
import com.teldaren.app.ui.auth.AuthViewModel
import unnamed.Result as AuthResult

class LoginCoroutine2(private val viewModel: AuthViewModel, private val email: String, private val password: String) {
    suspend operator fun invoke() {
        val authState = viewModel.authState
        authState.value = authState.value.copy(isLoading = true, error = null)
        val result = viewModel.authRepository.login(email, password)
        when (result) {
            is AuthResult.Success -> {
                val user = result.data as User
                // Built fresh rather than copied, so only hasSeenOnboarding carries over from the
                // previous state.
                authState.value = LoginState(
                    isLoggedIn = true,
                    isLoading = false,
                    user = user,
                    hasSeenOnboarding = authState.value.hasSeenOnboarding,
                    email = email,
                    error = null
                )
                // Called only after the logged-in state is set.
                viewModel.registerPushToken()
                viewModel.syncContacts()
            }
            is AuthResult.Error -> authState.value = authState.value.copy(isLoading = false, error = result.message)
            is AuthResult.Exception -> authState.value = authState.value.copy(isLoading = false, error = result.exception.message)
        }
    }
}
