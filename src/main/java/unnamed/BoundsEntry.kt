package unnamed

/** An entry whose value is a [Rect2] (SortComparator kind 4 orders by its top, then bottom). */
class BoundsEntry(@JvmField val value: Any?)
