/*
 * Forwards isBlank and case-optional contains on any CharSequence to kotlin.text.
 */
package unnamed

/** kotlin.text helpers under the screens' name. */
object Strings {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
