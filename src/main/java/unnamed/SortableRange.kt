package unnamed

/** An item ordered by its sort key (SortComparator). */
class SortableRange(@JvmField val sortKey: Comparable<*>?)
