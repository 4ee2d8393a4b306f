/*
 * Holds the rectangle shape, wrapped in q04, as one shared static field.
 */
package unnamed

import androidx.compose.ui.graphics.RectangleShape

/** RectangleShape under its R8 name (P). */
object pp5 {
    @JvmField val P = q04(RectangleShape)
}
