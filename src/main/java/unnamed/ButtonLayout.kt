/*
 * Adapts the pricing panels' button call to Buttons.button.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) under the pricing panels' name; [mask] 4 leaves enabled at its default. */
object ButtonLayout {
    /**
     * The colours are unwrapped into a ButtonColorsSpec, and a null set ends at Material's
     * defaults; elevation, border and contentPadding become null, so the default padding applies.
     */
    @JvmStatic fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?, colors: ButtonColorSet?,
        elevation: Any?, border: Any?, contentPadding: Any?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = Buttons.button(onClick, modifier, enabled, shape, ButtonColorsSpec(colors?.colors), null, null, null, content, composer, changed, mask)
}
