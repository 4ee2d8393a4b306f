package unnamed

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The session token in the encrypted preferences "secure_auth_prefs" (callers name it tokenManager /
 * sessionManager); stateFlow() says whether a token is stored.
 */
@Singleton
class PreferenceStore @Inject constructor(private val prefs: SharedPreferences) {

    private val loggedIn = MutableStateFlow(prefs.getString(KEY_TOKEN, null) != null)

    fun saveToken(token: String) {
        prefs.edit().putString(KEY_TOKEN, token).apply()
        loggedIn.value = true
    }

    fun getAccessToken(): String? = prefs.getString(KEY_TOKEN, null)

    /** The push service's name for the access token. */
    fun getToken(): String? = getAccessToken()

    fun getSavedValue(): String? = getAccessToken()

    fun stateFlow(): StateFlow<Boolean> = loggedIn.asStateFlow()

    fun clearSession() {
        prefs.edit().remove(KEY_TOKEN).apply()
        loggedIn.value = false
    }

    private companion object {
        const val KEY_TOKEN = "access_token"
    }
}
