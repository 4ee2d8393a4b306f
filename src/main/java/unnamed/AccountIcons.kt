/*
 * Wraps Material's filled AccountCircle icon in a new VectorGraphic on each call.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle

/** The contact card's account icon. */
object AccountIcons {
    @JvmStatic fun accountIcon() = VectorGraphic(Icons.Default.AccountCircle)
}
