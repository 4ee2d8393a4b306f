package unnamed

import androidx.compose.ui.graphics.Color

/** The accent colours of the voicemail cards: the highlight (title, accent badge) and the accent (unheard dot). */
object AccentColors {
    @JvmField val highlight = packed(Color(0xFF2563EB))
    @JvmField val accent = packed(Color(0xFF16A34A))
    /** The local of the app's screen colours (CallSettingsColors), as the credit screen reads it. */
    @JvmField val key = CallSettingsStyle.localColors
}
