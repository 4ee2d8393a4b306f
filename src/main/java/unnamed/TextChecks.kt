/*
 * Forwards isBlank on any CharSequence to kotlin.text.
 */
package unnamed

/** kotlin.text checks as the screens call them. */
object TextChecks {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
