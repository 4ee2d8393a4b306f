/*
 * Exposes the colour scheme as a static composition local whose default is a new yi0 with its
 * constructor defaults.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** The colour scheme's composition local (R8 name) as ScreenContent consumes it; nothing provides another. */
object zi0 {
    @JvmField val a = ue1(staticCompositionLocalOf { yi0() })
}
