/*
 * Turns a call card's tap into DialerViewModel.connectCall, passing the number, the own number to
 * call from, and how many owned numbers are loaded.
 */
package unnamed

import com.teldaren.app.ui.dialer.DialerViewModel


// Written: nothing in the tree holds this callback; its plainest form from its place in the route (NavigationRouteContent).
/** The Calls route's "call this number from this owned number" (number, from), as the call card's CALL FROM rows call it. */
class DialerNumbersAction(private val viewModel: DialerViewModel, private val numbersState: MutableState, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(number: Any?, from: Any?): Any? {
        // number must be a String or the cast throws, while from may be null. The count is read on
        // each tap, so with three numbers loaded connectCall receives 3.
        viewModel.connectCall(number as String, from as String?, (numbersState.value as NumbersState).numbers.size)
        return Unit
    }
}
