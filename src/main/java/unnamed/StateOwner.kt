/*
 * A single refresh call that takes a source and a kind and returns an untyped result.
 */
package unnamed

/**
 * WRITTEN (README "Interim pieces"): the owner ViewModelSuspendAction kind 6 and SuspendingViewModelAction kind 1 hand
 * to their ProfileRefreshJob. The tree holds neither its class nor the job's body, and nothing in it makes those kinds:
 * the job hands the owner its source and kind.
 */
interface StateOwner {
    fun refresh(source: Any?, kind: Int): Any?
}
