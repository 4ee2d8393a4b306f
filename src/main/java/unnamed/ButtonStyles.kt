/*
 * Makes outlined and filled button colour specs inside the caller's composition, and exposes
 * Material's button defaults and content padding.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object ButtonStyles {
    /**
     * Wraps Material's ButtonDefaults object itself, not a colour set.
     */
    @JvmField val defaults = ButtonShapeSpec(androidx.compose.material3.ButtonDefaults)
    /** OutlinedButton's colours with [content] as the content colour; [mask] 1 leaves the container at its default. */
    @JvmStatic fun outlinedColors(container: Long, content: Long, composer: androidx.compose.runtime.Composer, mask: Int): ButtonColorsSpec {
        var colors: androidx.compose.material3.ButtonColors? = null
        composeWith(composer) {
            colors = androidx.compose.material3.ButtonDefaults.outlinedButtonColors(
                containerColor = if (mask and 1 != 0) androidx.compose.ui.graphics.Color.Transparent else color(container), contentColor = color(content),
            )
        }
        return ButtonColorsSpec(colors)
    }
    @JvmField val contentPadding = ContentPadding(androidx.compose.material3.ButtonDefaults.ContentPadding)
    @JvmStatic fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: androidx.compose.runtime.Composer, mask: Int): ButtonColorsSpec {
        var colors: androidx.compose.material3.ButtonColors? = null
        // Only the container colour is applied; the content and disabled colours come from
        // Material's defaults whatever the other arguments and the mask hold.
        composeWith(composer) { colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = color(container)) }
        return ButtonColorsSpec(colors)
    }
}
