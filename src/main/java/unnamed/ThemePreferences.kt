package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The saved theme mode ("light", "dark" or "system") in the app's settings store under
 * PrefKeys.themeModeKey; null while none has been saved.
 */
class ThemePreferences private constructor(private val context: Context) {
    fun themeModeFlow(): Flow<String?> = context.dataStore.data.map { it[PrefKeys.themeModeKey] }

    companion object {
        @JvmStatic fun from(context: Context) = ThemePreferences(context.applicationContext)
    }
}
