package unnamed

/** An item ordered by its rank, highest first (SortComparator kind 12: the call history's order). */
open class RankedItem(@JvmField val rank: Comparable<*>?)
