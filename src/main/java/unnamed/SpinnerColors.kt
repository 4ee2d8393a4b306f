/*
 * Two spinner colours, each kept in whatever form packed gives a Compose Color.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** The loading spinner's colours on the voicemail list. */
object SpinnerColors {
    @JvmField val primary = packed(Color(0xFF3B82F6))
    @JvmField val secondary = packed(Color(0xFF60A5FA))
}
