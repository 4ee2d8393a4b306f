/*
 * Exposes Compose's RectangleShape wrapped as a UiShape.
 */
package unnamed

import androidx.compose.ui.graphics.RectangleShape

/** RectangleShape under the screens' name. */
object BaseShapes {
    @JvmField val rectangle: UiShape = UiShape.Of(RectangleShape)
}
