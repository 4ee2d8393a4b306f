/*
 * Wraps a packed colour value for the settings screens, and keeps in its companion the shared
 * colours and alpha helper they read.
 */
package unnamed.settings

import unnamed.ColorValue

/**
 * The settings screens' colour name (SettingsContent, ScreenContentLambda2 import it): a packed colour
 * handed to a card or button, and the colours they read from it. The other screens' ColorPalette
 * (unnamed.ColorPalette) gives other colours under the same member names.
 */
class ColorPalette(@JvmField val value: Long) {
    /**
     * Companion members are read without an instance, like static fields.
     */
    companion object {
        /** Content on the accent colour (the support form's send button). */
        @JvmField val primary = ColorValue.white
        /**
         * Forwards to ColorValue.withAlpha, where value is a packed colour and alpha its new
         * opacity.
         */
        @JvmStatic fun withAlpha(value: Long, alpha: Float) = ColorValue.withAlpha(value, alpha)
        /** The profile icons' fill (the vector's own tint colours it). */
        @JvmField val defaultIcon = ColorValue.black
        /** The delete card's button container. */
        @JvmField val TRANSPARENT = unnamed.packed(androidx.compose.ui.graphics.Color.Transparent)
    }
}
