/*
 * Returns the filled drop-down arrow icon wrapped in a ContentTarget each time it is called.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown

/** The call card's country chip's drop-down icon. */
object PhoneRegion {
    @JvmStatic fun icon() = ContentTarget(Icons.Filled.ArrowDropDown)
}
