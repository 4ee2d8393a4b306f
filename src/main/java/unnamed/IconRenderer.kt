/*
 * Unwraps whichever icon holder it is given into an ImageVector and draws it with Material3 Icon.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Material3 Icon under the number labels' name; [mask] 4 leaves the modifier, 8 the tint at its default. */
object IconRenderer {
    @JvmStatic fun render(image: Any?, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) {
        // Five holder types are accepted; any other value, null included, throws
        // IllegalStateException naming it.
        val vector = when (image) {
            is ImageVector -> image
            is VectorImage -> image.image
            is ContentTarget -> image.image
            is IconImage -> image.image
            is VectorGraphic -> image.image
            else -> error("Not an icon: $image")
        }
        // Without bit 8, the tint Long is read as Color's packed ULong form rather than as ARGB,
        // so it must come from a Color's value.
        composeWith(composer) {
            androidx.compose.material3.Icon(
                vector, description, if (mask and 4 != 0 || modifier == null) Modifier else modifier,
                if (mask and 8 != 0) androidx.compose.material3.LocalContentColor.current else Color(tint.toULong()),
            )
        }
    }
}
