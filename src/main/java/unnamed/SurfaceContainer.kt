/*
 * Draws a Material3 Surface around a content slot, which Slots.run composes with the current
 * composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) under the number labels' name. */
object SurfaceContainer {
    @JvmStatic fun render(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: androidx.compose.foundation.BorderStroke?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // color is a packed Compose Color value rebuilt through its ULong form; a null modifier or
        // shape falls back to Modifier or RectangleShape.
        androidx.compose.material3.Surface(modifier ?: Modifier, shape ?: androidx.compose.ui.graphics.RectangleShape, Color(color.toULong()), border = border) {
            Slots.run(content, androidx.compose.runtime.currentComposer)
        }
    }
}
