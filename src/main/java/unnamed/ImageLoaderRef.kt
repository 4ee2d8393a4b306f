@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** The image loader the composition provides (coil's own singleton loader is used). */
class ImageLoaderRef
