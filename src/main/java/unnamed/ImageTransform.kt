@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A transform of the painter's state (the screens pass the identity). */
class ImageTransform
