package unnamed

/** A rectangle's edges (SortComparator kinds 1, 3 and 4). */
class Rect2(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)
