/*
 * Always throws IllegalStateException with the message, so it never returns normally.
 */
package unnamed

/** Compose's throwIllegalStateException under SortComparator's name. */
object InternalErrors {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
