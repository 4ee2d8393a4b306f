/*
 * Declares a Shape subtype with one ready instance, RECTANGLE, which delegates every Shape call to
 * Compose's RectangleShape.
 */
package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** A background's shape under the SMS picker's name (BackIcons.DEFAULT_TINT, the rectangle). */
interface Tint : Shape {
    companion object {
        @JvmField val RECTANGLE: Tint = object : Tint, Shape by RectangleShape {}
    }
}
