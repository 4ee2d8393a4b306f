/*
 * Wraps a Compose horizontal alignment and delegates every call to it, with shared start and
 * centred instances.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A horizontal alignment for spaced arrangements. */
class SpacingAlignment(private val alignment: androidx.compose.ui.Alignment.Horizontal) : androidx.compose.ui.Alignment.Horizontal by alignment {
    companion object {
        @JvmField val start = SpacingAlignment(androidx.compose.ui.Alignment.Start)
        /**
         * INSTANCE is the same object as start, not a second wrapper.
         */
        @JvmField val INSTANCE = start
        @JvmField val CENTER_VERTICALLY = SpacingAlignment(androidx.compose.ui.Alignment.CenterHorizontally)
    }
}
