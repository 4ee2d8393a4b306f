/*
 * Wraps a horizontal alignment by delegation; both shared fields hold one instance that centers
 * content horizontally.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/** The default alignment of the screen's spaced arrangements (Arrangement.spacedBy's). */
class ArrangementAlignments(private val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment {
    companion object {
        @JvmField val defaultAlignment = ArrangementAlignments(Alignment.CenterHorizontally)
        /**
         * The same object as defaultAlignment, not a second instance.
         */
        @JvmField val spacingAlignment = defaultAlignment
    }
}
