/*
 * Builds a Compose TextStyle from a positional argument list, setting only colour and font size,
 * and keeps lineHeight in a separate field.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.layout.size

/** TextStyle(color, fontSize, ...): the screens set only the font size; [mask] marks the defaults. */
class TextStyleSpec(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?, letterSpacing: Long,
    baselineShift: Any?, textAlign: Int, @JvmField val lineHeight: Long, mask: Int,
) {
    /**
     * Bit 0 of mask leaves the colour Unspecified and bit 1 leaves the size Unspecified. For
     * example, mask 1 with a 16 sp fontSize gives an inherited colour at 16 sp.
     */
    @JvmField val style = androidx.compose.ui.text.TextStyle(
        color = if (mask and 1 != 0) androidx.compose.ui.graphics.Color.Unspecified else color(color),
        fontSize = if (mask and 2 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else TextUnitBits.unit(fontSize),
    )
}
