/*
 * Draws cards and a text action button for the settings and theme screens. Card colours may arrive
 * as either of two wrapper types or as null, and each null slot falls back to CardDefaults on its
 * own. Bodies run through Slots.run with the card's column scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.material.icons.Icons as MaterialIcons
import androidx.compose.material.icons.filled.Add

object ButtonDefaults {
    /**
     * A card: [container] and [content] colours (ColorValue or the settings screens' ColorPalette; null
     * leaves the card's defaults), [shape], and [body] as its column content.
     */
    @JvmStatic fun button(
        modifier: Modifier, elevation: Float, unused: Float, container: Any?, content: Any?, shape: DividerSpec?,
        body: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // These defaults are read first so that a null or unrecognised colour falls back slot by
        // slot rather than all at once.
        val defaults = CardDefaults.cardColors()
        // A null shape falls back to CardDefaults.shape.
        Card(
            modifier, shape = shape ?: CardDefaults.shape,
            colors = CardDefaults.cardColors(
                containerColor = cardColor(container) ?: defaults.containerColor, contentColor = cardColor(content) ?: defaults.contentColor,
            ),
        ) { Slots.run(body, this, currentComposer) }
    }

    /**
     * For example, a ColorValue container with a null content gives the custom container and the
     * default content colour; any other type also yields null.
     */
    private fun cardColor(value: Any?) = when (value) {
        is ColorValue -> color(value.value)
        is unnamed.settings.ColorPalette -> color(value.value)
        else -> null
    }

    /** An item's action button: runs [onClick]; [content] draws the item. */
    @JvmStatic fun ActionButton(
        item: ActionItem, content: ComposeLambda2, first: ClickAction, second: ClickAction, onClick: ClickAction, modifier: Any?,
        composer: Composer, changed: Int,
    ) = composeWith(composer) {
        // Only onClick and content are used; item, the other two actions and modifier do not reach
        // the TextButton.
        TextButton(onClick = { onClick.invoke() }) { Slots.run(content, currentComposer) }
    }

    /** A card (the theme preview's): [container] and [content] colours, [shape], and [body] as its column content. */
    @JvmStatic fun ColorSlider(
        modifier: Modifier, elevation: Float, unused: Float, container: ColorValue, content: ColorValue, shape: DividerSpec,
        body: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // Here both colours and the shape are required, so no default fallback applies.
        Card(modifier, shape = shape, colors = CardDefaults.cardColors(containerColor = color(container.value), contentColor = color(content.value))) {
            Slots.run(body, this, currentComposer)
        }
    }

    /** The add icon of the label lambdas' icon buttons. */
    @JvmStatic fun defaultIcon() = VectorImage(MaterialIcons.Filled.Add)
}
