/*
 * Keeps the icons the screens use for clearing and removing items.
 */
package unnamed

import androidx.compose.material.icons.filled.Close

/** An icon holder (R8 name): E caches the DeleteSweep icon ScreenContent builds, t() is Icons.Default.Close ("Remove"). */
object tb5 {
    @JvmField var E: v62? = null
    /**
     * Builds a new VectorImage wrapper on every call and caches nothing.
     */
    @JvmStatic fun t() = VectorImage(androidx.compose.material.icons.Icons.Default.Close)
}
