/*
 * Builds Material button colour sets inside the caller's composition and hands them out as
 * ButtonColorSet; each mask bit swaps one supplied colour for the Material default.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer

object ButtonColorDefaults {
    /**
     * Holds no colours, so ButtonLayout passes null on and Buttons.button falls back to Material's
     * default button colours.
     */
    @JvmField val defaults = ButtonColorSet(null)

    /** ButtonDefaults.buttonColors(container, content, disabledContainer, disabledContent); mask bits 2 and 8 leave content colours default. */
    @JvmStatic fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, mask: Int): ButtonColorSet {
        // Material's colour builders are composable, so they run inside composeWith and write back
        // through this local; it stays null if the block never runs.
        var colors: ButtonColors? = null
        composeWith(composer) {
            val d = ButtonDefaults.buttonColors()
            colors = ButtonDefaults.buttonColors(
                containerColor = color(container),
                contentColor = if (mask and 2 != 0) d.contentColor else color(content),
                disabledContainerColor = color(disabledContainer),
                disabledContentColor = if (mask and 8 != 0) d.disabledContentColor else color(disabledContent),
            )
        }
        return ButtonColorSet(colors)
    }

    @JvmStatic fun colors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, mask: Int) =
        buttonColors(container, content, disabledContainer, disabledContent, composer, mask)

    /** ButtonDefaults.outlinedButtonColors(container, content); mask bit 1 leaves the container default. */
    @JvmStatic fun outlinedButtonColors(container: Long, content: Long, composer: Composer, mask: Int): ButtonColorSet {
        var colors: ButtonColors? = null
        composeWith(composer) {
            val d = ButtonDefaults.outlinedButtonColors()
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = if (mask and 1 != 0) d.containerColor else color(container), contentColor = color(content),
            )
        }
        return ButtonColorSet(colors)
    }
}
