@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object ImageLoaders {
    @JvmStatic fun current(local: ImageLoaderRef, composer: androidx.compose.runtime.Composer): ImageLoaderRef = local
}
