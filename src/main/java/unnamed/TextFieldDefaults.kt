/*
 * Forwards Text calls made under three names to TextViews.text, and builds Material3 text-field
 * colours from Long colour values under a skip mask.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily

/** Text under the label lambdas' name (PaymentLabelContent): TextViews.text. */
object TextFieldDefaults {
    /**
     * textLabel, Text and text all pass every argument, masks included, unchanged to
     * TextViews.text.
     */
    @JvmStatic fun textLabel(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeights?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, mask,
    )

    @JvmStatic fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeights?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, mask,
    )

    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeights?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = TextViews.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, mask,
    )

    /**
     * Material3 TextFieldDefaults.colors with the screens' fourteen colours in FieldColorDefaults.colors' order (text,
     * container, disabled container, cursor, indicator, leading icon, label, placeholder; focused then unfocused);
     * a set bit of [mask] leaves that colour at its default.
     */
    @JvmStatic fun colors(
        focusedText: Long, unfocusedText: Long, focusedContainer: Long, unfocusedContainer: Long, disabledContainer: Long,
        cursor: Long, focusedIndicator: Long, unfocusedIndicator: Long, focusedLeadingIcon: Long, unfocusedLeadingIcon: Long,
        focusedLabel: Long, unfocusedLabel: Long, focusedPlaceholder: Long, unfocusedPlaceholder: Long,
        composer: Composer, mask: Int,
    ): androidx.compose.material3.TextFieldColors {
        // Bits are positions in the full colour parameter list, so some numbers are skipped: 0 and
        // 1 text, 4 to 6 containers, 8 cursor, 11 and 12 indicators, 15 and 16 leading icons, 23
        // and 24 labels, 27 and 28 placeholders.
        fun c(bit: Int, value: Long) = if (mask and (1 shl bit) != 0) androidx.compose.ui.graphics.Color.Unspecified else color(value)
        // TextFieldDefaults.colors is composable, so it runs inside composeWith and hands its
        // result out through this variable.
        var result: androidx.compose.material3.TextFieldColors? = null
        composeWith(composer) {
            // This object is also named TextFieldDefaults, so Material3's is called by its full
            // name; for example, mask 256 (bit 8 alone) passes Color.Unspecified for the cursor
            // and converts the other thirteen values through color().
            result = androidx.compose.material3.TextFieldDefaults.colors(
                focusedTextColor = c(0, focusedText), unfocusedTextColor = c(1, unfocusedText),
                focusedContainerColor = c(4, focusedContainer), unfocusedContainerColor = c(5, unfocusedContainer),
                disabledContainerColor = c(6, disabledContainer), cursorColor = c(8, cursor),
                focusedIndicatorColor = c(11, focusedIndicator), unfocusedIndicatorColor = c(12, unfocusedIndicator),
                focusedLeadingIconColor = c(15, focusedLeadingIcon), unfocusedLeadingIconColor = c(16, unfocusedLeadingIcon),
                focusedLabelColor = c(23, focusedLabel), unfocusedLabelColor = c(24, unfocusedLabel),
                focusedPlaceholderColor = c(27, focusedPlaceholder), unfocusedPlaceholderColor = c(28, unfocusedPlaceholder),
            )
        }
        // composeWith must run its block before returning; otherwise result is still null and !!
        // throws.
        return result!!
    }
}
