/*
 * Exposes the text styles as a static composition local whose default is a new ub5 with its
 * constructor defaults.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** The typography's composition local (R8 name) as ScreenContent consumes it; nothing provides another. */
object xb5 {
    @JvmField val a = ue1(staticCompositionLocalOf { ub5() })
}
