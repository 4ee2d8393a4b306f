/*
 * Draws remote images with Coil and loads drawable resources as painters, both through
 * composeWith.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage

/** Coil's AsyncImage and painterResource under the contact card's names. */
object ImageSupport {
    @JvmStatic fun asyncImage(url: String?, description: String?, modifier: Modifier, scale: ContentScale, composer: Composer, changed: Int) =
        composeWith(composer) { AsyncImage(model = url, contentDescription = description, modifier = modifier, contentScale = scale) }

    /**
     * painterResource is composable, so the painter is caught inside composeWith and returned
     * afterwards; !! throws if the block did not run.
     */
    @JvmStatic fun loadPainter(id: Int, composer: Composer, changed: Int): ImagePainter {
        var painter: ImagePainter? = null
        composeWith(composer) { painter = ImagePainter(painterResource(id)) }
        return painter!!
    }
}
