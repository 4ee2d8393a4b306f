/*
 * The brush background never takes an alpha, so it always stays at the library default of 1. A
 * null shape, which the library's non-null parameter cannot take, gives RectangleShape just as
 * mask bit 2 does.
 */
@file:Suppress("ClassName")

package androidx.compose.foundation

import unnamed.UiModifier
import unnamed.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Stand-in for the R8 name `a` of foundation's background and clickable modifiers, which the
 * screens call: each member hands on to the public call. A trailing int is the mask of arguments
 * left at their defaults.
 */
class a private constructor() {
    companion object {
        /** background(brush, shape, alpha) */
        @JvmStatic fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): UiModifier =
            modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape).ui()

        /** background(color, shape) */
        @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): UiModifier =
            modifier.background(Color(color.toULong()), shape).ui()

        /** clickable(enabled, onClickLabel, role = null, onClick) */
        @JvmStatic fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): UiModifier =
            modifier.clickable(
                enabled = if (mask and 1 != 0) true else enabled,
                onClickLabel = if (mask and 2 != 0) null else onClickLabel,
                onClick = { onClick.invoke() },
            ).ui()

        /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); mask 4, 8 and 16 leave enabled, the label and the role at their defaults */
        @JvmStatic fun e(
            modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
            onClickLabel: String?, onClick: Function0<*>, mask: Int,
        ): UiModifier =
            modifier.clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = if (mask and 4 != 0) true else enabled,
                onClickLabel = if (mask and 8 != 0) null else onClickLabel,
                onClick = { onClick.invoke() },
            ).ui()
    }
}
