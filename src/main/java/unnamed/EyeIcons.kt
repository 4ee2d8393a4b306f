/*
 * Wraps Material's filled Email vector in a VectorIcon, built anew on each call.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email

/** Written: the SMS picker's message icon (its vector is not in the tree; Material's). */
object EyeIcons {
    @JvmStatic fun messageIcon() = VectorIcon(Icons.Filled.Email)
}
