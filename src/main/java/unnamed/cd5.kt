/*
 * Applies Compose's IME and navigation-bar inset paddings to a modifier, then converts the result
 * with ui() into the UiModifier its callers take.
 */
package unnamed

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/** The window-insets paddings under their R8 class: c imePadding, e navigationBarsPadding. */
object cd5 {
    @JvmStatic fun c(modifier: Modifier): UiModifier = modifier.imePadding().ui()
    @JvmStatic fun e(modifier: Modifier): UiModifier = modifier.navigationBarsPadding().ui()
}
