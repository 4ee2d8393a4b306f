package unnamed

import androidx.compose.ui.text.TextStyle

/** TextStyle (R8 name) as ScreenContent reads it from the typography. */
class v35(@JvmField val style: TextStyle) {
    /**
     * TextStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, letterSpacing, ...; mask) as the
     * contact form's number field makes it: the colour and the size are set, the rest stay at their defaults.
     */
    constructor(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
                letterSpacing: Long, baselineShift: Any?, textAlign: Int, lineHeight: Long, mask: Int) :
        this(TextStyle(color = color(color), fontSize = TextUnitBits.unit(fontSize)))
}
