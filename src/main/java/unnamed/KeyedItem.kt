package unnamed

/** An item ordered by its key (SortComparator kinds 5 and 6). */
class KeyedItem(@JvmField val key: Comparable<*>?)
