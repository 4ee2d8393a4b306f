/*
 * Makes whatever value it receives the selection by writing it to the held state; passing null
 * clears the selection.
 */
package unnamed

/** Written (the tree lacks it): VoicemailScreen's selection callback, kind 27: the given call log becomes the selected one. */
class SelectionClearer(private val state: MutableState, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
