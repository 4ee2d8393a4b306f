/*
 * Forwards a text field border request unchanged to Widgets.shadow, so the border is that shadow
 * with the given elevation, shape, ambient colour and spot colour.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** shadow(elevation, shape, ambientColor, spotColor) under another of the screens' names (Widgets.shadow). */
object OutlinedFieldDefaults {
    @JvmStatic fun textFieldBorder(modifier: Modifier, elevation: Float, shape: Shape, ambient: Long, spot: Long, mask: Int): UiModifier =
        Widgets.shadow(modifier, elevation, shape, ambient, spot, mask)
}
