/*
 * Declares one suspending call that moves the pager to the given index, so the caller's coroutine
 * waits until the move is done.
 */
package unnamed

/**
 * The pager a next-page step scrolls, under R8's name (ConditionalAction's dispatcher, the
 * IndexedLoadCoroutine's source): the onboarding's PagerStateHolder.
 */
interface b51 {
    suspend fun loadIndex(index: Int)
}
