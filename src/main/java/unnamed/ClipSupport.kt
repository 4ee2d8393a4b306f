/*
 * Clips the modifier's content to the shape and wraps the result as a UiModifier.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Modifier.clip(shape) under the contact card's name. */
object ClipSupport {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): UiModifier = modifier.clip(shape).ui()
}
