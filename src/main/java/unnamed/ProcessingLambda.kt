/*
 * Moves a list or a pager to a stored position when invoked, with caseId choosing the kind of
 * target.
 */
package unnamed

class ProcessingLambda(val task: Any, val position: Int, val caseId: Int) {
    suspend operator fun invoke() {
        when (caseId) {
            0 -> {
                val listState = task as ItemListState
                listState.scroller.scrollToPosition(position)
            }

            else -> {
                val pageState = task as PageState
                // Stops the animator, then snaps to the page index that pageState derives from
                // position, at offset 0f.
                pageState.animator.stop()
                pageState.snap(pageState.pageIndex(position), 0f, true)
            }
        }
    }

}
