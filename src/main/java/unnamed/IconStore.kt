/*
 * Starts null; the caller that first builds the icon stores it here for later reads.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** The number row's smartphone icon, built once. */
object IconStore {
    @JvmField var smartphone: androidx.compose.ui.graphics.vector.ImageVector? = null
}
