package unnamed

import androidx.compose.ui.Alignment

/** The alignment a spaced arrangement's items take within leftover space (the start). */
object SpacingAlignments {
    @JvmField val spacingAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val standard: Alignment.Horizontal = Alignment.Start
}
