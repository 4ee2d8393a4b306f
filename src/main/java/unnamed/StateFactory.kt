/*
 * Groups Compose helpers the screens call: a settings icon, a wrapped mutable state, and a NavHost
 * built from a graph lambda.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** Compose and navigation calls the screens make under this name. */
object StateFactory {
    /** CallUiLambda's Call Settings icon. */
    @JvmStatic fun settingsIcon() = VectorIcon(androidx.compose.material.icons.Icons.Filled.Settings)
    /**
     * Creates a Compose mutable state with the given initial value and wraps it in
     * ObservableState.
     */
    @JvmStatic fun mutableStateOf(value: Any?) = ObservableState(androidx.compose.runtime.mutableStateOf(value))

    /**
     * NavHost(navController, startDestination, modifier, builder = graph); the six arguments between
     * (alignment, route, type map and transitions) are left at their defaults by the callers.
     */
    @JvmStatic fun navHost(
        navController: NavController, startDestination: Any, modifier: Modifier, contentAlignment: Any?, route: Any?,
        typeMap: Any?, enterTransition: Any?, exitTransition: Any?, popTransition: Any?,
        graph: Function1<NavGraphBuilder, Unit>, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // navController must be a NavHostController or the cast throws; graph runs with the
        // NavHost's NavGraphBuilder as its argument, and startDestination passes through as given.
        NavHost(navController as NavHostController, startDestination, modifier) { graph.invoke(this) }
    }
}
