/*
 * Wraps a NavController so that click handlers can go up, navigate with an options builder, or
 * navigate with defaults.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/** The navigation controller as the click handlers (NavigationClickAction, ActionRunner) use it. */
class Navigator(@JvmField val controller: NavController) {
    fun navigateUp(): Boolean = controller.navigateUp()

    fun navigateWith(route: Any, builder: Function1<NavOptionsBuilder, Unit>) = controller.navigate(route, builder)

    /**
     * The options and mask arguments are accepted, but the route opens with the controller's
     * default options.
     */
    companion object {
        /** navigate$default(navigator, route, navOptions, navigatorExtras) with the last two left out. */
        @JvmStatic fun navigateDefault(navigator: Navigator, route: Any, options: Any?, mask: Int) =
            navigator.controller.navigate(route)
    }
}
