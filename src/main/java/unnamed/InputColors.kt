/*
 * Builds Material3 button colours from Long colours inside composeWith and wraps the result in
 * ButtonColorsSpec.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Button colours: ButtonDefaults.buttonColors(container, content, disabledContainer, disabledContent). */
object InputColors {
    /**
     * Exposes Material3's ButtonDefaults object itself.
     */
    @JvmField val defaults = androidx.compose.material3.ButtonDefaults
    @JvmStatic fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, mask: Int): ButtonColorsSpec {
        var colors: androidx.compose.material3.ButtonColors? = null
        composeWith(composer) {
            // Only bit 8 of mask is read, and it sets disabledContentColor to Color.Unspecified;
            // the other three colours always come from the arguments.
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(
                containerColor = color(container), contentColor = color(content), disabledContainerColor = color(disabledContainer),
                disabledContentColor = if (mask and 8 != 0) androidx.compose.ui.graphics.Color.Unspecified else color(disabledContent),
            )
        }
        return ButtonColorsSpec(colors)
    }
}
