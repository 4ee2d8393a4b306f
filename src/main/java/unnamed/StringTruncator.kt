/*
 * Static forwards to kotlin.text for Java callers, some of which take the count before the text.
 */
package unnamed

/** kotlin.text helpers as the Java files call them. */
object StringTruncator {
    @JvmStatic fun removePrefix(text: String, prefix: CharSequence): String = text.removePrefix(prefix)
    @JvmStatic fun trim(text: String): String = text.trim()
    /**
     * drop(2, "abcd") gives "cd", and a count past the end gives an empty string.
     */
    @JvmStatic fun drop(count: Int, text: String): String = text.drop(count)
    /**
     * Without the delimiter the whole text comes back: substringBefore("ab", ':') is "ab".
     */
    @JvmStatic fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)
    /** indexOf(char, startIndex, ignoreCase); mask 2 and 4 leave the start and ignoreCase at their defaults. */
    @JvmStatic fun indexOf(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int =
        text.indexOf(char, if (mask and 2 != 0) 0 else startIndex)
    @JvmStatic fun take(n: Int, text: String): String = text.take(n)
    /**
     * truncate behaves exactly like take: it returns the first n characters, or all of them if the
     * text is shorter.
     */
    @JvmStatic fun truncate(n: Int, text: String): String = text.take(n)
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    /**
     * A null text counts as not containing other.
     */
    @JvmStatic fun contains(text: CharSequence?, other: CharSequence, ignoreCase: Boolean): Boolean = text?.contains(other, ignoreCase) ?: false
    @JvmStatic fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)
    /** require(false) { message } */
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
    /**
     * Throws NoSuchElementException on an empty text.
     */
    @JvmStatic fun first(text: CharSequence): Char = text.first()
}
