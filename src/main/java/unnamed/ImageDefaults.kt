/*
 * Points the default transform at the shared ImageTransforms.identity instance.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object ImageDefaults {
    @JvmField val transform = ImageTransforms.identity
}
