@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object ButtonStyles {
    @JvmField val contentPadding = ContentPadding(androidx.compose.material3.ButtonDefaults.ContentPadding)
    @JvmStatic fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: androidx.compose.runtime.Composer, mask: Int): ButtonColorsSpec {
        var colors: androidx.compose.material3.ButtonColors? = null
        composeWith(composer) { colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = color(container)) }
        return ButtonColorsSpec(colors)
    }
}
