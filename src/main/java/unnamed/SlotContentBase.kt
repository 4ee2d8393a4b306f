/*
 * Builds a new IconImage from Material's filled drop-down arrow on each call, with no caching.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown

/** Written: the SMS picker's country chip icon (its vector is not in the tree; Material's drop-down arrow). */
object SlotContentBase {
    @JvmStatic fun countryIcon() = IconImage(Icons.Filled.ArrowDropDown)
}
