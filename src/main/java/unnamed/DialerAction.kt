/*
 * Adapts the dialer's call placement to a two-argument callback. The first argument must be a
 * String number and the second a String name or null, or the casts throw, and the call always
 * returns Unit.
 */
package unnamed

import com.teldaren.app.ui.dialer.DialerViewModel

// Written: nothing in the tree holds this callback; its plainest form from its place in the route (NavigationRouteContent).
/** The Calls route's "dial this number" (number, name), as the dialer's call button places a call. */
class DialerAction(private val viewModel: DialerViewModel, private val kind: Int) : ComposeLambda2 {
    override fun invoke(number: Any?, name: Any?): Any? {
        DialerViewModel.dialWithDefaults(viewModel, number as String, name as String?, null, 30)
        return Unit
    }
}
