/*
 * Declares one static composition local whose default is ColorPalette, paired in a LocalKey with a
 * lambda returning its argument unchanged.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local of the screens' light palette (ColorPalette's colour fields). */
object PaletteLocals {
    @JvmField val localPalette = LocalKey(staticCompositionLocalOf<Any?> { ColorPalette }) { it }
}
