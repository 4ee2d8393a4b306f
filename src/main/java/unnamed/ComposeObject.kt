/*
 * Hands the colour list to ComposeMarker.verticalGradient and returns its brush.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** The gradient helper under the screens' name. */
object ComposeObject {
    @JvmStatic fun verticalGradient(colors: List<*>): GradientBrush = ComposeMarker.verticalGradient(colors)
}
