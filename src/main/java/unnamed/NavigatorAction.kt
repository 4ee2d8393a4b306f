/*
 * A click callback that pushes the Credit destination through the screen navigator.
 */
package unnamed

import com.teldaren.app.ui.navigation.Credit

// Written: nothing in the tree holds this callback; its plainest form from its place in the route (NavigationRouteContent).
/** The Calls route's balance action: opens Credit. */
class NavigatorAction(private val navigator: ScreenNavigator, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        navigator.navigate(Credit)
        // Unit is returned because the ClickAction contract yields Any?.
        return Unit
    }
}
