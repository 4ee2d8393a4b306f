/*
 * Reacts to every emitted value the same way, whatever it holds: it clears the stored session,
 * then replaces the auth state so the login screen shows the session-expired message with the user
 * logged out.
 */
package unnamed

import android.util.Log
import com.callnow.me.R
import com.teldaren.app.ui.auth.AuthViewModel
import kotlinx.coroutines.flow.FlowCollector

/** EventCollector's mode 2: AuthViewModel's handling of the session-expired event (forced logout). */
class AuthEventHandler(val target: Any?, val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        Log.w("AuthVM", "\u26a0\ufe0f SessionExpired event received \u2014 forcing logout navigation")
        // target must be an AuthViewModel; anything else throws ClassCastException before the
        // session is touched.
        val viewModel = target as AuthViewModel
        // The session is cleared first. The new state drops the user and the logged-in flag but
        // keeps the onboarding flag and the email.
        viewModel.sessionManager.clearSession()
        val authState = viewModel.authState
        authState.value = LoginState(
            isLoggedIn = false,
            isLoading = false,
            user = null,
            hasSeenOnboarding = authState.value.hasSeenOnboarding,
            email = authState.value.email,
            error = viewModel.appContext.getString(R.string.auth_session_expired)
        )
    }
}
