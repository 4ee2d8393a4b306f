/*
 * Static String checks for Java callers, each taking an explicit ignoreCase flag.
 */
package unnamed

/** kotlin.text helpers as the Java files call them. */
object StringUtils {
    @JvmStatic fun isBlank(text: String): Boolean = text.isBlank()
    @JvmStatic fun contains(text: String, other: String, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    /**
     * With ignoreCase true, startsWith("Hello", "he", true) is true.
     */
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
    @JvmStatic fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}
