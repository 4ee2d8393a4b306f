/*
 * Example: compareValues(null, 3) is negative, and compareValues(3, 3) is zero.
 */
package unnamed

/** kotlin.comparisons.compareValues under SortComparator's name (nulls first). */
object CompareUtils {
    @JvmStatic fun compareValues(first: Comparable<*>?, second: Comparable<*>?): Int = kotlin.comparisons.compareValues(first, second)
}
