@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A list being built (buildList's builder). */
class ListBuilder : ArrayList<Any?>()
