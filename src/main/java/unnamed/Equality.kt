/*
 * Kotlin equality on two nullables: two nulls match, null against a value does not, and otherwise
 * equals decides.
 */
package unnamed

/** Intrinsics.areEqual under the screens' name. */
object Equality {
    @JvmStatic fun matches(first: Any?, second: Any?): Boolean = first == second
}
