/*
 * Holds one shared EqualityDelegate instance for comparing images and forwards clip to
 * ClipModifiers, returning its UiModifier.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.ui.draw.clip

object DrawHelpers {
    @JvmField val imageEquality = EqualityDelegate()
    @JvmStatic fun clip(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): UiModifier = ClipModifiers.clip(modifier, shape)
}
