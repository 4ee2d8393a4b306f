/*
 * Exposes CircleShape twice, once wrapped in RoundedShape and once bare. It also builds corner
 * shapes from a radius, e.g. 12f gives 12.dp, or from a percentage.
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** CircleShape and RoundedCornerShape(dp) under the contact card's names. */
object RoundedShapes {
    @JvmField val circle = RoundedShape(CircleShape)
    @JvmField val CIRCLE = CircleShape
    @JvmStatic fun rounded(radius: Float) = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedPercent(percent: Int) = RoundedCornerShape(percent)
}
