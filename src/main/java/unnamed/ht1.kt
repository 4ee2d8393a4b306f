/*
 * Forwards an image URL, description, modifier and content scale unchanged to
 * ImageSupport.asyncImage, with the caller's composer and changed flags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** Coil's AsyncImage(model, contentDescription, modifier, contentScale) under its R8 name. */
object ht1 {
    @JvmStatic fun a(url: String?, description: String?, modifier: Modifier, scale: ContentScale, composer: Composer, changed: Int) =
        ImageSupport.asyncImage(url, description, modifier, scale, composer, changed)
}
