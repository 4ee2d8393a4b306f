/*
 * Supplies the rounded shapes the screens draw with: one shared circle, rounded rectangles by
 * corner radius, and a divider shape by percent.
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The rounded shapes under their R8 class: a CircleShape, b RoundedCornerShape(dp); a(percent) the delete card's button shape. */
object pc4 {
    @JvmField val a = oc4(CircleShape)
    /**
     * The radius is read as dp, so b(8f) gives corners of 8.dp; every call makes a new shape.
     */
    @JvmStatic fun b(radius: Float): oc4 = oc4(RoundedCornerShape(radius.dp))
    @JvmStatic fun a(percent: Int): DividerSpec = DividerDefaults.roundedShape(percent)
}
