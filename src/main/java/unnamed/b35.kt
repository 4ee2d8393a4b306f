/*
 * Draws Material3 Text inside the given composer from the screens' long argument list. Bit 4 of
 * mask turns the colour into Color.Unspecified and bit 8 turns the size into TextUnit.Unspecified;
 * otherwise both are unpacked from their Long form. A null modifier becomes the empty Modifier,
 * and a null style falls back to the current LocalTextStyle.
 */
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/**
 * Material3 Text (R8 name) as ScreenContent calls it: (text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
 * letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style); a set bit of [mask] leaves that
 * argument at its default. The screens pass text, modifier, colour, size, weight and style.
 */
object b35 {
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeights?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: v35?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composeWith(composer) {
        // A mask of 12 sets both bits, so colour and size come from the style; a mask of 0 uses
        // the passed colour and size.
        Text(
            text, modifier ?: Modifier,
            color = if (mask and 4 != 0) Color.Unspecified else color(color),
            fontSize = if (mask and 8 != 0) TextUnit.Unspecified else TextUnitBits.unit(fontSize),
            fontWeight = fontWeight?.weight,
            style = style?.style ?: LocalTextStyle.current,
        )
    }
}
