/*
 * Carries a text decoration inside a TextAlignment of value 0, so that it fits the text-align
 * parameter.
 */
package unnamed

/** A text decoration where the screens pass it, in Text's text-align place (Texts.text draws it). */
class TextDecorationSpec(@JvmField val decoration: androidx.compose.ui.text.style.TextDecoration) : TextAlignment(0)

/** The call card's underlined Cancel. */
object TextDecorations {
    @JvmStatic fun underline() = TextDecorationSpec(androidx.compose.ui.text.style.TextDecoration.Underline)
}
