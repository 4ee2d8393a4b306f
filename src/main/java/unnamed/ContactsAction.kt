/*
 * Clears the contacts view model's search query when invoked, then returns Unit so callers that
 * expect an Any result get one.
 */
package unnamed

import com.teldaren.app.ui.calls.ContactsViewModel

// Written: nothing in the tree holds this callback; its plainest form from its place in the route (NavigationRouteContent).
/** The Calls route's "clear the contacts search". */
class ContactsAction(private val viewModel: ContactsViewModel) : ClickAction {
    override fun invoke(): Any? {
        viewModel.clearQuery()
        return Unit
    }
}
