package unnamed

import androidx.compose.ui.graphics.Color

/** Color.Companion (R8 name): b Black (a vector's default fill), f White. */
object si0 {
    @JvmField val b = packed(Color.Black)
    @JvmField val f = packed(Color.White)
}
