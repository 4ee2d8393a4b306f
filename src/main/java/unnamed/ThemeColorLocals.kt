/*
 * Exposes a light or dark Material 3 colour scheme through a composition local keyed on a Boolean
 * local.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** The colour scheme as a composition local: Material's default light or dark scheme, after the app's dark-mode local. */
object ThemeColorLocals {
    /**
     * Both schemes are built once, when the object is first loaded, and reused on every read.
     */
    private val light = SchemeColors(androidx.compose.material3.lightColorScheme())
    private val dark = SchemeColors(androidx.compose.material3.darkColorScheme())
    /**
     * Only exactly true picks dark; false or null falls back to light.
     */
    @JvmField val colorScheme = LocalKey(Locals.LocalBool) { if (it == true) dark else light }
}
