/*
 * Array helpers: a set that keeps the first occurrence of each element in order, a list with nulls
 * removed in order, and an iterable over the array.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object ArrayUtil {
    @JvmStatic fun toSet(items: Array<Any?>): Set<Any?> = items.toSet()
    @JvmStatic fun listOfNonNull(items: Array<out Any?>): List<Any> = items.filterNotNull()
    @JvmStatic fun toIterable(items: Array<Any?>): Iterable<Any?> = items.asIterable()
}
