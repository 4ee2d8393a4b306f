/*
 * Tells whether the trimmed text parses as a Double, so " 4.99 " passes while "4,99" and "" do
 * not.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object NumberPatterns {
    /** Whether the text is a decimal number ("4.99"). */
    @JvmStatic fun matchesDouble(text: String): Boolean = text.trim().toDoubleOrNull() != null
}
