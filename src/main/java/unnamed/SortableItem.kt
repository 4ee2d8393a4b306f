package unnamed

/** An item ordered by its sort key (SortComparator). */
class SortableItem(@JvmField val sortKey: Comparable<*>?)
