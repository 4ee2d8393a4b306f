/*
 * Stores the session token in the injected SharedPreferences, mirrors it into the settings
 * DataStore, and exposes a logged-in flag as a StateFlow. saveToken and clearSession update both
 * stores first and the flag last. All three getters read the same preference key.
 */
package unnamed

import android.content.SharedPreferences
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking

/**
 * The session token in the encrypted preferences "secure_auth_prefs" (callers name it tokenManager /
 * sessionManager); stateFlow() says whether a token is stored. The token is kept in step under
 * PrefKeys.accessTokenKey in the settings DataStore, which TelnyxCallService watches.
 */
@Singleton
class PreferenceStore @Inject constructor(private val prefs: SharedPreferences, private val settings: LocalStore) {

    /**
     * Read once from the stored token at construction, so a token saved in an earlier run shows as
     * logged in from the start.
     */
    private val loggedIn = MutableStateFlow(prefs.getString(KEY_TOKEN, null) != null)

    fun saveToken(token: String) {
        prefs.edit().putString(KEY_TOKEN, token).apply()
        // runBlocking holds the calling thread until the DataStore edit finishes, so the mirror
        // key is written before the method returns.
        runBlocking { settings.edit { it[PrefKeys.accessTokenKey] = token } }
        // Set last, so a collector reacting to true finds the token in both stores. apply()
        // updates the in-memory preferences at once.
        loggedIn.value = true
    }

    fun getAccessToken(): String? = prefs.getString(KEY_TOKEN, null)

    /** The push service's name for the access token. */
    fun getToken(): String? = getAccessToken()

    fun getSavedValue(): String? = getAccessToken()

    fun stateFlow(): StateFlow<Boolean> = loggedIn.asStateFlow()

    fun clearSession() {
        prefs.edit().remove(KEY_TOKEN).apply()
        runBlocking { settings.edit { it.remove(PrefKeys.accessTokenKey) } }
        loggedIn.value = false
    }

    private companion object {
        const val KEY_TOKEN = "access_token"
    }
}
