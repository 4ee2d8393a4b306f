/*
 * Wraps DialerViewModel.refreshBalance as a no-argument ClickAction that returns Unit, so the
 * route can pass it wherever a click callback is expected.
 */
package unnamed

import com.teldaren.app.ui.dialer.DialerViewModel

// Written: nothing in the tree holds this callback; its plainest form from its place in the route (NavigationRouteContent).
/** The Calls route's balance refresh. */
class DialerClickAction(private val viewModel: DialerViewModel, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        viewModel.refreshBalance()
        return Unit
    }
}
