/*
 * Wraps a back-stack flow. push appends an entry by assigning a new list as the flow's value.
 */
package unnamed

/** WRITTEN (README "Interim pieces"): a navigator's state as ViewModelSuspendAction kind 4 reads it: the back stack's flow, and push. */
class NavigatorEntries(flow: ValueFlow<List<BackStackEntry>>) {
    class BackStack(@JvmField val flow: ValueFlow<List<BackStackEntry>>)

    @JvmField val backStack = BackStack(flow)

    fun push(entry: BackStackEntry) {
        /**
         * Duplicates are kept, so pushing an entry that is already present adds it a second time.
         */
        backStack.flow.value = backStack.flow.value + entry
    }
}
