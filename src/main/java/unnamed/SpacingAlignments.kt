package unnamed

import androidx.compose.ui.Alignment

/** The alignment a spaced arrangement's items take within leftover space (the start). */
object SpacingAlignments {
    @JvmField val standard: Alignment.Horizontal = Alignment.Start
}
