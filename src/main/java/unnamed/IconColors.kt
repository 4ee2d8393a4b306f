/*
 * Two fixed colours, each kept as the Long that packed() makes from a Color.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** The voicemail search field's cursor, focused indicator and icon tones: Selected on the dark theme, Icon on the light one. */
object IconColors {
    @JvmField val Selected = packed(Color(0xFF94A3B8))
    @JvmField val Icon = packed(Color(0xFF64748B))
}
