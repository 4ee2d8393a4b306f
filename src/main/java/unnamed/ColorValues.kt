package unnamed

import androidx.compose.ui.graphics.Color

/** Packed colours the screens read under this name. */
object ColorValues {
    /** The warning icon of the destructive dialogs (delete account). */
    @JvmField val DEFAULT: Long = Color(0xFFDC2626).value.toLong()
}
