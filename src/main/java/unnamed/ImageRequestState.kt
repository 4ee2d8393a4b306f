@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** The image request AsyncImage loads: its URL. */
class ImageRequestState(@JvmField val url: String, equality: EqualityDelegate, loader: ImageLoaderRef)
