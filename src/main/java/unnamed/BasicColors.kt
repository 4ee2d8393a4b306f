/*
 * Re-exposes ColorValue.white as one shared field.
 */
package unnamed

/** Color.White (packed) under the contact card's name. */
object BasicColors {
    @JvmField val white = ColorValue.white
}
