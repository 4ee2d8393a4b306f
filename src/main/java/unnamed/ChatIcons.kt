/*
 * Returns the Material Email icon wrapped as a VectorGraphic, standing in for a chat icon.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email

/** The contact card's chat icon (material-icons-core has no Chat: its Email). */
object ChatIcons {
    @JvmStatic fun chat() = VectorGraphic(Icons.Default.Email)
}
