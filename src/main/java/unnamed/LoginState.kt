package unnamed

import com.teldaren.app.data.models.User

/**
 * AuthViewModel's state. The screens read the fields directly; the state starts loading until the
 * stored session has been checked.
 */
data class LoginState(
    @JvmField val isLoggedIn: Boolean = false,
    @JvmField val isLoading: Boolean = true,
    @JvmField val user: User? = null,
    @JvmField val hasSeenOnboarding: Boolean = false,
    @JvmField val email: String? = null,
    @JvmField val error: String? = null,
)
