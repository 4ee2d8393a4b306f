/*
 * Four entry points unwrap an icon holder and draw a Material3 Icon inside composeWith. Three
 * holders carry an ImageVector and one a Painter. Each converts the Long tint with color() and
 * passes modifier and description as given.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material3 Icon(imageVector, contentDescription, modifier, tint) under the screens' name. */
object IconViews {
    @JvmStatic fun icon(icon: IconImage, description: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { androidx.compose.material3.Icon(icon.image, description, modifier, color(tint)) }

    @JvmStatic fun icon(icon: VectorIcon, description: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { androidx.compose.material3.Icon(icon.image, description, modifier, color(tint)) }

    @JvmStatic fun vectorIcon(icon: VectorGraphic, description: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { androidx.compose.material3.Icon(icon.image, description, modifier, color(tint)) }

    /**
     * The one variant that draws a Painter, such as one from ImageSupport.loadPainter, rather than
     * a vector.
     */
    @JvmStatic fun painterIcon(icon: ImagePainter, description: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) =
        composeWith(composer) { androidx.compose.material3.Icon(icon.painter, description, modifier, color(tint)) }
}
