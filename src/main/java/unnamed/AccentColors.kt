/*
 * Holds the voicemail cards' colours as packed values built once: light and dark variants of the
 * accent and the gradient, plus the screen colours local.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** The accent colours of the voicemail cards: the highlight (title, accent badge) and the accent (unheard dot). */
object AccentColors {
    // The messages screens' names.
    @JvmField val LIGHT_ACCENT = packed(Color(0xFF2563EB))
    @JvmField val DARK_ACCENT = packed(Color(0xFF60A5FA))
    @JvmField val LIGHT_GRADIENT_START = packed(Color(0xFFF8FAFC))
    @JvmField val LIGHT_GRADIENT_END = packed(Color(0xFFEFF6FF))
    @JvmField val DARK_GRADIENT_START = packed(Color(0xFF0F172A))
    @JvmField val DARK_GRADIENT_END = packed(Color(0xFF1E293B))
    /**
     * highlight holds the same colour value as LIGHT_ACCENT, but as a separate field, so each must
     * be edited on its own.
     */
    @JvmField val highlight = packed(Color(0xFF2563EB))
    @JvmField val accent = packed(Color(0xFF16A34A))
    /** The local of the app's screen colours (CallSettingsColors), as the credit screen reads it. */
    @JvmField val key = CallSettingsStyle.localColors
}
