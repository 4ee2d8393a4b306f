/*
 * Reads the current ColorPalette from PaletteLocals.localPalette. The composer must be a
 * ComposerImplementation, or the cast throws.
 */
package unnamed

import androidx.compose.runtime.Composer

/** The current palette (PaletteLocals.localPalette) under the contact card's name. */
object ThemeSupport {
    @JvmStatic fun palette(composer: Composer): ColorPalette = (composer as ComposerImplementation).consume(PaletteLocals.localPalette) as ColorPalette
}
