/*
 * Wraps a LazyListState and reports its last measured layout as a ScrollState, which holds the
 * indices of the visible items and the total item count.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** A lazy list's state (Compose's LazyListState) under the screens' name. */
class ViewModelHost(@JvmField val state: LazyListState) {
    /**
     * Starts the list at the given item index, scrolled by the given pixel offset within that
     * item.
     */
    constructor(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) :
        this(LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset))

    /** The list's layout as last measured: the visible items and the total item count. */
    fun currentState(): ScrollState =
        state.layoutInfo.let { info -> ScrollState(info.visibleItemsInfo.map { ScrollItem(it.index) }, info.totalItemsCount) }
}
