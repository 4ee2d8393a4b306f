/*
 * Draws Coil images and hands back an image loader reference.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object ImageLoaders {
    /** Coil's AsyncImage(model, contentDescription, modifier, contentScale), as the attachment bar shows the picked image. */
    @JvmStatic fun asyncImage(model: Any?, description: String?, modifier: androidx.compose.ui.Modifier, scale: ContentScaleValue, composer: androidx.compose.runtime.Composer, changed: Int) =
        composeWith(composer) { coil.compose.AsyncImage(model = model, contentDescription = description, modifier = modifier, contentScale = scale.scale) }
    /**
     * Returns its argument unchanged; the composer is not consulted, so callers get back exactly
     * the ref they pass.
     */
    @JvmStatic fun current(local: ImageLoaderRef, composer: androidx.compose.runtime.Composer): ImageLoaderRef = local
}
