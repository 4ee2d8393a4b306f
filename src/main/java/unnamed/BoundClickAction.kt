/*
 * Switches bottom-bar tabs while each tab keeps its own back stack.
 */
package unnamed

import androidx.navigation.NavGraph.Companion.findStartDestination

/**
 * Written (the tree holds the name only at its call): the click the bottom bar's items remember (kind 5, the
 * one kind the tree makes): open [tab]'s route with the back stack popped to the start, each tab's state kept.
 */
class BoundClickAction(private val kind: Int, private val navigator: NavigationController, private val tab: BottomTab) : ClickAction {
    override fun invoke(): Any? {
        val controller = navigator.controller
        controller.navigate(tab.route) {
            // Popping to the start destination with saveState stores the leaving tab's stack;
            // launchSingleTop and restoreState then reuse or bring back the target tab's stack.
            popUpTo(controller.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
        return Unit
    }
}
