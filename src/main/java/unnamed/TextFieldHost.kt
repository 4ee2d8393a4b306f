/*
 * Forwards a Material-style button call unchanged to Buttons.button.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Button under another of the screens' names (Buttons.button). */
object TextFieldHost {
    /**
     * All twelve arguments pass through in the same order, including composer, changed and mask,
     * so defaults are settled only inside Buttons.button.
     */
    @JvmStatic fun button(
        onClick: ClickAction, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColorsSpec?, elevation: Any?,
        border: Any?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, mask)
}
