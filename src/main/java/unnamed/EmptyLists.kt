/*
 * One shared, read-only empty list, so callers need not build their own.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object EmptyLists {
    @JvmField val EMPTY: List<Any?> = emptyList()
}
