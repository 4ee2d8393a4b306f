/*
 * Draws the bottom bar as a Material NavigationBar with the packed colours converted; the content
 * must be a ComposableLambda and is invoked with the bar's row scope.
 */
package unnamed

import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** Material 3's NavigationBar(modifier, containerColor, contentColor, windowInsets, content) as AppRoot's bottom bar (ActiveCallContent) calls it. */
object CallLayouts {
    @JvmStatic fun showCallScreen(
        modifier: Modifier?, containerColor: Long, contentColor: Long, windowInsets: Any?, content: Any, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        // The content gets the current composer and a changed value of 0; windowInsets is not
        // applied, so the bar keeps NavigationBar's default insets.
        NavigationBar(modifier = modifier ?: Modifier, containerColor = color(containerColor), contentColor = color(contentColor)) {
            (content as ComposableLambda).invoke(this, currentComposer, 0)
        }
    }
}
