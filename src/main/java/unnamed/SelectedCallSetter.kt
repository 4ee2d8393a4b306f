/*
 * Closes the call-log detail when invoked by setting the held state to null, so that no call stays
 * selected.
 */
package unnamed

/** Written (the tree lacks it): the call-log detail's close, kind 24: no call log is selected any more. */
class SelectedCallSetter(private val state: MutableState, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        state.value = null
        return Unit
    }
}
