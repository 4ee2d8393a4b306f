/*
 * Navigator registered as "composable" that pushes and pops back stack entries through its state
 * with transitions. It keeps an observable Compose flag that each navigate sets to false and each
 * pop sets to true. popEntry only prepares an entry for a transition and leaves the flag alone.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("composable")
class ComposableNavigator : Navigator<NavDestination>() {

    val isSeekingNextTransitionEntry =
        mutableStateOf(false)

    override fun createDestination(): NavDestination =
        ComposableDestination(this) { }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Extras?
    ) {
        // Entries are pushed one by one in list order, so the last entry ends up on top.
        entries.forEach { backStackEntry ->
            state.pushWithTransition(backStackEntry)
        }

        isSeekingNextTransitionEntry.value = false
    }

    override fun popBackStack(
        popUpTo: NavBackStackEntry,
        savedState: Boolean
    ) {
        state.popWithTransition(popUpTo, savedState)
        isSeekingNextTransitionEntry.value = true
    }

    fun popEntry(backStackEntry: NavBackStackEntry) {
        state.prepareForTransition(backStackEntry)
    }
}
