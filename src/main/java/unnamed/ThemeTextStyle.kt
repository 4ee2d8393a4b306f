/*
 * Wraps three Compose font weights as shared FontWeights instances, one per attachment-bar role:
 * Medium (500), SemiBold (600) and Normal (400).
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight

/** The attachment bar's font weights: the note label, and the Internal / SMS toggle's selected and other side. */
class ThemeTextStyle(weight: FontWeight) : FontWeights(weight) {
    companion object {
        @JvmField val label = ThemeTextStyle(FontWeight.Medium)
        @JvmField val selected = ThemeTextStyle(FontWeight.SemiBold)
        @JvmField val unselected = ThemeTextStyle(FontWeight.Normal)
    }
}
