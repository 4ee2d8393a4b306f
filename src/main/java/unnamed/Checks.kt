/*
 * Equality through Kotlin's null-safe ==, and an IllegalArgumentException thrower typed as
 * Nothing.
 */
package unnamed

/** require(...) failing as the screens call it. */
object Checks {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
