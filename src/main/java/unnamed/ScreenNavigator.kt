/*
 * The two navigation calls that route bodies make: navigate to a route of any type, and
 * popBackStack, which answers with a Boolean.
 */
package unnamed

/** The app's navigator as the route bodies hold it (NavigationController). */
interface ScreenNavigator {
    fun navigate(route: Any)
    fun popBackStack(): Boolean
}
