/*
 * Exposes two kotlin.text comparisons as static calls, and c0 treats two nulls as equal and a
 * single null as different.
 */
package unnamed

/** kotlin.text under its R8 name: i0 is startsWith(prefix, ignoreCase). */
object su4 {
    /** c0 is equals(other, ignoreCase). */
    @JvmStatic fun c0(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
    /**
     * An empty prefix always matches, and with ignoreCase set, i0("Hello", "he", true) is true.
     */
    @JvmStatic fun i0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
