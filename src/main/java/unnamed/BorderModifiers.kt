/*
 * Applies Compose's border with the width read as dp and the packed colour converted, then wraps
 * the bordered modifier as a UiModifier.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Modifier.border(width, color, shape). */
object BorderModifiers {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): UiModifier = modifier.border(width.dp, color(color), shape).ui()
}
