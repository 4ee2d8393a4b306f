/*
 * Draws a label through Texts.text. When the style slot holds a SearchTextStyle, that style is
 * first made the ambient text style.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily

/** Text under CallUiLambda's and the number labels' name: Texts.text, in [style] where a SearchTextStyle is given, else [style] is the onTextLayout callback. */
object TextRenderer {
    @JvmStatic fun render(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeights?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) {
        val body = {
            Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, if (style is SearchTextStyle) null else style, composer, changed, changed1, mask)
        }
        // A SearchTextStyle goes through ProvideTextStyle and is replaced by null in the call, so
        // Texts.text never receives it. Any other style value, null included, passes straight
        // through without the wrapper.
        if (style is SearchTextStyle) composeWith(composer) { androidx.compose.material3.ProvideTextStyle(style.style) { body() } } else body()
    }
}
