/*
 * Always throws IllegalStateException with the given message. The Nothing return type marks the
 * call as never returning.
 */
package unnamed

/** Compose's throwIllegalStateException, as the library copies call it. */
object ErrorUtils {
    @JvmStatic fun reportError(message: String): Nothing = throw IllegalStateException(message)
}
