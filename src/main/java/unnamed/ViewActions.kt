/*
 * Gives screens their navigation actions over one NavigationController: opening a chat
 * destination, popping back, and a run action that does nothing.
 */
package unnamed

import com.teldaren.app.ui.navigation.Chat

/** What the logged-in screens may do beyond their view model: move between destinations. */
class ViewActions(@JvmField val navController: NavigationController) {
    /** Opens the thread with [remoteNumber] on the line [phoneNumberId]. */
    fun openChat(remoteNumber: String, phoneNumberId: String?) = navController.navigate(Chat(remoteNumber, phoneNumberId))

    /**
     * Pops the controller's back stack and returns whatever that call returns.
     */
    fun back() = navController.popBackStack()

    /** ViewModelLaunchBlock variant 0's action; nothing in the tree builds that variant. */
    fun run() = Unit
}
