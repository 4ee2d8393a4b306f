package unnamed

import com.teldaren.app.ui.messages.MessagesViewModel

// Written: nothing in the tree holds this callback; its plainest form from its place in the route (NavigationRouteContent).
/** A thread's send handler handed on to the attachment bar (its screen calls it): the thread's view model, line and partner. */
class MessageSender(@JvmField val viewModel: MessagesViewModel, @JvmField val phoneNumberId: String?, @JvmField val remoteNumber: String) : SendCallback
