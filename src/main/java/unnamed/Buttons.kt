/*
 * Draws Material outlined and filled buttons from loosely typed arguments, replacing each null
 * with Material's default and running the content lambda through Slots.run inside the button's
 * row. Both buttons share one rule for mask bit 4.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object Buttons {
    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content); mask 4 leaves enabled at its default. */
    @JvmStatic fun outlinedButton(
        onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: ButtonColorsSpec?, border: androidx.compose.foundation.BorderStroke?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        content: Any, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        androidx.compose.material3.OutlinedButton(
            onClick = { onClick.invoke() }, modifier = modifier ?: androidx.compose.ui.Modifier,
            enabled = if (mask and 4 != 0) true else enabled,
            shape = shape ?: androidx.compose.material3.ButtonDefaults.outlinedShape,
            colors = colors?.colors ?: androidx.compose.material3.ButtonDefaults.outlinedButtonColors(),
            border = border,
            contentPadding = contentPadding ?: androidx.compose.material3.ButtonDefaults.ContentPadding,
        ) { Slots.run(content, this, androidx.compose.runtime.currentComposer) }
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); mask 4 leaves enabled at its default. */
    @JvmStatic fun button(
        onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: ButtonColorsSpec?, elevation: Any?, border: Any?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        content: Any, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // Elevation and border are not passed on, so the filled button always uses Material's
        // default elevation and no border.
        androidx.compose.material3.Button(
            onClick = { onClick.invoke() }, modifier = modifier ?: androidx.compose.ui.Modifier,
            enabled = if (mask and 4 != 0) true else enabled,
            shape = shape ?: androidx.compose.material3.ButtonDefaults.shape,
            colors = colors?.colors ?: androidx.compose.material3.ButtonDefaults.buttonColors(),
            contentPadding = contentPadding ?: androidx.compose.material3.ButtonDefaults.ContentPadding,
        ) { Slots.run(content, ButtonRowContent(this), androidx.compose.runtime.currentComposer) }
    }
}
