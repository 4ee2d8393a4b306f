package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow

/** The app's Preferences DataStore ("settings"), under the names its callers use. */
typealias LocalStore = DataStore<Preferences>
typealias AuthTokenStore = LocalStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

suspend fun LocalStore.editPreferences(block: (MutablePreferences) -> Unit): Preferences = edit { block(it) }

fun LocalStore.observe(): Flow<Preferences> = data

/** A string key (PrefKeys); the non-string keys are declared with their own factory there. */
fun PreferenceKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)

object StoreModule {
    fun provideStore(context: Context): LocalStore = context.applicationContext.dataStore
}
