/*
 * Null-aware equality through ==, and an Int comparison; for example, compareInts(3, 7) is
 * negative.
 */
package unnamed

/** Intrinsics.areEqual under the screens' name. */
object ValueChecks {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    /** Intrinsics.compare(int, int). */
    @JvmStatic fun compareInts(first: Int, second: Int): Int = first.compareTo(second)
}
