/*
 * One packed error colour, stored as a Compose Color's raw Long.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** The error colour of the delete-all entries (CallUiLambda). */
object Colors {
    @JvmField val Error = packed(Color(0xFFDC2626))
}
