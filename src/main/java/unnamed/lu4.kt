/*
 * Forwards to Kotlin's isBlank and take; T0 takes the count before the text.
 */
package unnamed

/** kotlin.text under its R8 name: T0 is take(n), z0 isBlank. */
object lu4 {
    @JvmStatic fun z0(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun T0(n: Int, text: String): String = text.take(n)
}
