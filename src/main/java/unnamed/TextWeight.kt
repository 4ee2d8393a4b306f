/*
 * Wraps Compose font weights as FontWeights, with shared bold (700) and semi-bold (600) instances.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight

/** A FontWeight under the contact card's name. */
class TextWeight(weight: FontWeight) : FontWeights(weight) {
    companion object {
        @JvmField val bold = TextWeight(FontWeight.Bold)
        @JvmField val semiBold = TextWeight(FontWeight.SemiBold)
    }
}
