package unnamed

/** kotlin.text helpers as the Java files call them. */
object StringTruncator {
    @JvmStatic fun removePrefix(text: String, prefix: CharSequence): String = text.removePrefix(prefix)
    @JvmStatic fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)
    /** indexOf(char, startIndex) with ignoreCase left at its default (the mask). */
    @JvmStatic fun indexOf(text: String, char: Char, startIndex: Int, mask: Int): Int = text.indexOf(char, startIndex)
    @JvmStatic fun take(count: Int, text: String): String = text.take(count)
    @JvmStatic fun contains(text: String, other: String, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    @JvmStatic fun isBlank(text: String): Boolean = text.isBlank()
    @JvmStatic fun first(text: CharSequence): Char = text.first()
    @JvmStatic fun trim(text: String): String = text.trim()
}
