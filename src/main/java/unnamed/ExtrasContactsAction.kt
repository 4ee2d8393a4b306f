/*
 * Feeds the contacts search text to ContactsViewModel.setQuery. Only the first argument and the
 * contacts view model are read.
 */
package unnamed

import com.teldaren.app.ui.calls.CallsExtrasViewModel
import com.teldaren.app.ui.calls.ContactsViewModel

// Written: nothing in the tree holds this callback; its plainest form from its place in the route (NavigationRouteContent).
/** The Calls route's contacts search (query, and two unused arguments): sets the contacts query. */
class ExtrasContactsAction(private val kind: Int, private val extras: CallsExtrasViewModel, private val contacts: ContactsViewModel) :
    ComposableFunction0 {
    override fun invoke(query: Any?, unused: Any?, unused2: Any?): Any? {
        // A null or non-String query fails the cast before setQuery is reached.
        contacts.setQuery(query as String)
        return Unit
    }
}
