/*
 * Draws a Material3 Surface from loose arguments: the packed Long colours become Color values, the
 * elevation float becomes dp, and the content slot runs in the current composer.
 */
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Written (absent from the tree; only its restart block, VoicemailComposableLambda kind 1, is there): a shaped surface,
 * from that block's arguments: Material3 Surface(modifier, shape, color, contentColor, border, shadow elevation, content).
 */
object ContainerComposables {
    @JvmStatic fun ShapedContainer(
        modifier: Modifier?, shape: ImageSource, color: Long, contentColor: Long, border: ColorFilterHolder?, elevation: Float,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        // A null modifier becomes the empty Modifier and a null border holder gives no border; the
        // shape argument is passed straight on as the Surface shape.
        Surface(modifier ?: Modifier, shape = shape, color = color(color), contentColor = color(contentColor),
            shadowElevation = elevation.dp, border = border?.border) { Slots.run(content, currentComposer) }
    }
}
