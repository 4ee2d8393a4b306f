package unnamed

import com.teldaren.app.ui.messages.MessagesViewModel

// Written: nothing in the tree holds this callback; its plainest form from its place in the route (NavigationRouteContent).
/** A thread's send (text, and two arguments it does not read): sends the text from the thread's line. */
class MessageCallback(private val viewModel: MessagesViewModel, private val phoneNumberId: String?, private val remoteNumber: String, private val kind: Int) :
    ComposableFunction0 {
    override fun invoke(text: Any?, unused: Any?, unused2: Any?): Any? {
        viewModel.sendMessage(phoneNumberId.orEmpty(), remoteNumber, text as String)
        return Unit
    }
}
