/*
 * Holds the single identity ImageTransform that ImageDefaults also exposes.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object ImageTransforms {
    @JvmField val identity = ImageTransform()
}
