/*
 * Holds one fixed index, given at construction, and returns it on every read; it never changes
 * afterwards.
 */
package unnamed

/** Written: the plain [SelectionState], holding the selected index (ComposeLambdaWrapper2 case 3 reads it). */
class SelectionStateImpl(private val selectedIndex: Int) : SelectionState {
    fun getSelectedIndex(): Int = selectedIndex
}
