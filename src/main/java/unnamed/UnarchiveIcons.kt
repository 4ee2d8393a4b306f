/*
 * Wraps the filled Refresh vector from Material icons in VectorImage on every call.
 */
package unnamed

import androidx.compose.material.icons.Icons as MaterialIcons
import androidx.compose.material.icons.filled.Refresh

/** The unarchive icon under the screens' name (core Material icons hold no unarchive glyph: the restore arrow). */
object UnarchiveIcons {
    @JvmStatic fun unarchiveIcon() = VectorImage(MaterialIcons.Filled.Refresh)
}
