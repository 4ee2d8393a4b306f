/*
 * Clips a modifier's drawing to shape and converts the result with ui() for callers that take
 * UiModifier.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Modifier.clip(shape) under its R8 name. */
object gc4 {
    @JvmStatic fun l(modifier: Modifier, shape: Shape): UiModifier = modifier.clip(shape).ui()
}
