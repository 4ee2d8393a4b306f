/*
 * Holds packed colour values and builds alpha variants of them for the screens.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Color (R8 name): an instance holds a packed colour [a] (the contact form's avatar colours); the companion is
 * Color.Companion: b Black (a vector's default fill), f White, c copy(alpha).
 */
class si0(@JvmField val a: Long) {
    companion object {
        @JvmField val b = packed(Color.Black)
        @JvmField val f = packed(Color.White)
        /**
         * Unpacks the colour, replaces only its alpha and packs it again, so the RGB part stays as
         * it was.
         */
        @JvmStatic fun c(color: Long, alpha: Float): Long = packed(color(color).copy(alpha = alpha))
    }
}
