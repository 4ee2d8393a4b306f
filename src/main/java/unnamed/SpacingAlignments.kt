/*
 * Holds the alignments spaced arrangements use: start horizontally and top vertically.
 */
package unnamed

import androidx.compose.ui.Alignment

/** The alignment a spaced arrangement's items take within leftover space (the start). */
object SpacingAlignments {
    @JvmField val spacingAlignment: Alignment.Horizontal = Alignment.Start
    /**
     * standard is the same Alignment.Start as spacingAlignment.
     */
    @JvmField val standard: Alignment.Horizontal = Alignment.Start
    /** The call card's number rows: spaced from the top (a column's SpacedArrangement). */
    @JvmField val top: Alignment.Vertical = Alignment.Top
}
