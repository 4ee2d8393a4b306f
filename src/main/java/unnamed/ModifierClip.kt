/*
 * Delegates clipping to ClipModifiers and returns the result typed as the screens' UiModifier.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Modifier.clip(shape) under the call-log detail's name. */
object ModifierClip {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): UiModifier = ClipModifiers.clip(modifier, shape)
}
