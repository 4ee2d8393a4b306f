/*
 * A two-argument callback that opens Chat for the remote number and the own line.
 */
package unnamed

import com.teldaren.app.ui.navigation.Chat

// Written: nothing in the tree holds this callback; its plainest form from its place in the route (NavigationRouteContent).
/** The Calls route's "text back" (remote number, own line id): opens the Chat with the number. */
class NavigatorLambda(private val navigator: ScreenNavigator, private val kind: Int) : ComposeLambda2 {
    override fun invoke(remoteNumber: Any?, phoneNumberId: Any?): Any? {
        // The first argument must be a String and the second a String or null, or the cast throws.
        navigator.navigate(Chat(remoteNumber as String, phoneNumberId as String?))
        return Unit
    }
}
