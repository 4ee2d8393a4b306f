/*
 * Adds vertical scrolling: a screen gets a position from P through the composer and hands that
 * same position, with the modifier to scroll, to W.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** rememberScrollState (P) and Modifier.verticalScroll (W) under their R8 class. */
object ys1 {
    @JvmStatic fun P(composer: Composer): ScrollPosition = ComposeSupport.rememberScrollPosition(composer)
    @JvmStatic fun W(modifier: Modifier, position: ScrollPosition): UiModifier = ComposeSupport.verticalScroll(modifier, position)
}
