/*
 * Forwards an icon-button call unchanged, with its click, modifier, enabled flag, colours, content
 * and composer flags, to IconButtons.iconButton.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material3 IconButton(onClick, modifier, enabled, colors, content) under its R8 name (IconButtons' call). */
object pt1 {
    @JvmStatic fun a(onClick: iw1, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any, composer: Composer, changed: Int, mask: Int) =
        IconButtons.iconButton(onClick, modifier, enabled, colors, content, composer, changed, mask)
}
