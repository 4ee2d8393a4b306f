/*
 * Both functions end in Icons.icon with a non-null modifier and pass changed and mask straight
 * through.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Icon(image, description, modifier, tint) under the label lambdas' name; mask 4 leaves the modifier at its default. */
object IconButtonDefaults {
    /**
     * Wraps the ContentTarget's image in a new VectorImage first.
     */
    @JvmStatic fun icon(image: ContentTarget, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        Icons.icon(VectorImage(image.image), description, modifier ?: Modifier, tint, composer, changed, mask)
    /**
     * Takes the VectorImage as it is.
     */
    @JvmStatic fun iconButton(image: VectorImage, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        Icons.icon(image, description, modifier ?: Modifier, tint, composer, changed, mask)
}
