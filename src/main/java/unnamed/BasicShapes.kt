/*
 * Exposes RectShape as a ShapeSpec field.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object BasicShapes {
    @JvmField val rectangle: ShapeSpec = RectShape
}
