/*
 * Contract for storing a theme mode string; the call must be made from a coroutine.
 */
package unnamed

/** What the appearance screen's preview reads and sets: the chosen theme mode (ThemePreferences is the one). */
interface ThemeHolder {
    suspend fun setThemeMode(mode: String)
}
