/*
 * Stores the theme mode under one preferences key and exposes it as a flow.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The chosen theme mode ("light", "dark" or "system") in the app's DataStore; null until one is chosen. */
class ThemePreferences(private val store: LocalStore) : ThemeHolder {
    override suspend fun setThemeMode(mode: String) { store.editPreferences { it[PrefKeys.themeModeKey] = mode } }

    /**
     * Emits the stored mode, or null when none is stored, each time the store's data emits.
     */
    fun themeModeFlow(): Flow<String?> = store.data.map { prefs: Preferences -> prefs[PrefKeys.themeModeKey] }

    companion object {
        /**
         * Builds the store from the application context, so it is not tied to an Activity.
         */
        fun from(context: Context): ThemePreferences = ThemePreferences(context.applicationContext.dataStore)
    }
}
