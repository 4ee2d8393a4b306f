package unnamed

import com.teldaren.app.ui.dialer.DialerViewModel

// Written: nothing in the tree holds this callback; its plainest form from its place in the route (NavigationRouteContent).
/** The Calls route's "call this number as this contact" (number, name): connects with the owned numbers' count. */
class DialerNumbersAction(private val viewModel: DialerViewModel, private val numbersState: MutableState, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(number: Any?, name: Any?): Any? {
        viewModel.connectCall(number as String, null, (numbersState.value as NumbersState).numbers.size, name as String?)
        return Unit
    }
}
