package unnamed

/** TextStyle(color, fontSize, ..., lineHeight) as the contact card builds one; the card passes only the line height (packed sp). */
class TextStyleSpec(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?, letterSpacing: Long,
    baselineShift: Any?, textAlign: Int, @JvmField val lineHeight: Long, mask: Int,
)
