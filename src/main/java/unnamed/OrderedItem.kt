package unnamed

/** An item ordered by its order value, ascending (SortComparator kind 16). */
class OrderedItem(@JvmField val order: Int)
