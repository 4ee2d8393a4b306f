/*
 * Two helpers that throw IllegalStateException with the given message. Their Nothing return type
 * lets callers use them wherever a value is expected.
 */
package unnamed

object CoroutineErrors {
    /** error(message): an IllegalStateException. */
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
