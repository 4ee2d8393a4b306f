package unnamed

/** An entry of the call history, ranked by its time (newest first, SortComparator kind 12) and grouped by its day. */
abstract class DatedItem(@JvmField val timestamp: String) : RankedItem(timestamp)
