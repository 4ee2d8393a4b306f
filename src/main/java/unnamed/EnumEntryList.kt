/*
 * A read-only list over a copy of the given array, taken at construction, so later changes to the
 * array are not seen.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

class EnumEntryList(items: Array<*>) : List<Any?> by items.toList()
