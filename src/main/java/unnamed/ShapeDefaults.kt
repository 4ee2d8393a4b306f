/*
 * Exposes RectShape as one static field under this object's name.
 */
package unnamed

import androidx.compose.ui.graphics.Shape

/** The rectangle the call card's backgrounds are drawn in (background(color, shape)). */
object ShapeDefaults {
    @JvmField val defaultShape: Shape = RectShape
}
