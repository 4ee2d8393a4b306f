package unnamed

/** An item ordered by its sort key (SortComparator). */
class SortableEntry(@JvmField val sortKey: Comparable<*>?)
