/*
 * Delegates to Kotlin's Iterable.contains, which matches elements using equals.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object IterableHelpers {
    @JvmStatic fun contains(items: Iterable<*>, value: Any?): Boolean = items.contains(value)
}
