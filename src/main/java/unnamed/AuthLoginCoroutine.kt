/*
 * Logs in through the repository, keeping the auth state's loading and error fields in step, and
 * only on success goes on to check the session and load the profile.
 */
package unnamed

import com.teldaren.app.ui.auth.AuthViewModel

// AuthViewModel::login
suspend fun AuthViewModel.login(username: String, password: String, deviceToken: String) {
    _authState.value = _authState.value.copy(loading = true, error = null)
    when (val result = authRepository.login(username, password, deviceToken)) {
        is Result.Success -> {
            // A new AuthState, not a copy: only config carries over from the old state.
            _authState.value = AuthState(
                isLoggedIn = true,
                loading = false,
                user = result.data,
                config = _authState.value.config
            )
            checkSession()
            loadProfile()
        }

        is Result.Error ->
            _authState.value = _authState.value.copy(loading = false, error = result.message)

        is Result.Exception ->
            _authState.value = _authState.value.copy(
                loading = false,
                error = result.throwable.message
            )
    }
}
