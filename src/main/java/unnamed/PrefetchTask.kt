/*
 * A plain mutable holder whose fields callers set directly; the defaults are null, false, 0 and 0.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A list prefetch task (SortComparator kind 11 orders them): its list, whether it is immediate, the list's speed and the item's distance. */
class PrefetchTask {
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var immediate: Boolean = false
    @JvmField var viewVelocity: Int = 0
    @JvmField var distanceToItem: Int = 0
}
