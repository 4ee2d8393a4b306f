/*
 * One error colour, built from an ARGB literal and stored in packed Long form.
 */
package unnamed

/** The failed purchase panel's colour. */
object ErrorColors {
    @JvmField val error = packed(androidx.compose.ui.graphics.Color(0xFFDC2626))
}
