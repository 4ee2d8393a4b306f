/*
 * Turns ARGB values into packed Compose colours, compares values, and holds one cached icon.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Colour and equality helpers as the attachment bar (ChatAttachmentComposable) calls them, and its cached attach icon. */
object UiUtils {
    /** Color(0xAARRGGBB) packed (an sRGB colour is its ARGB value in the high 32 bits). */
    @JvmStatic fun colorOf(argb: Long): Long = packed(Color(argb))
    /**
     * Int overload; for example, 0xFF0000FF.toInt() gives opaque blue.
     */
    @JvmStatic fun colorOfArgb(argb: Int): Long = packed(Color(argb))
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    /**
     * Shared mutable field that stays null until a caller stores the icon.
     */
    @JvmField var attachFileIcon: ImageVector? = null
}
