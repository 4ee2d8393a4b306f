/*
 * Composes a Material3 Card on the theme's card surface colour and runs the given content inside
 * the card's column scope.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The number screen's card (modifier, two unused sizes, shape, border colour, border, content): a Material3 Card on the
 * theme's card surface, rounded 16, with a border of [borderColor] (transparent on the number screen).
 */
object Cards {
    @JvmStatic fun card(
        modifier: Modifier?, unused: Float, unused2: Float, shape: androidx.compose.ui.graphics.Shape?, borderColor: ColorValue?,
        border: Any?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // The colours come from a composition local, so the card follows the surrounding theme.
        val colors = CallSettingsStyle.localColors.current
        // A null modifier becomes the empty Modifier, and a null shape becomes a 16 dp rounded
        // rectangle. A null borderColor means no border at all.
        androidx.compose.material3.Card(
            modifier = modifier ?: Modifier, shape = shape ?: androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(16f)),
            colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = color(colors.cardSurface)),
            border = borderColor?.let { androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(1f), color(it.value)) },
        ) { Slots.run(content, this, androidx.compose.runtime.currentComposer) }
    }
}
