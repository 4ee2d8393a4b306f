package unnamed

import com.teldaren.app.ui.messages.MessagesViewModel

// Written: nothing in the tree holds this callback; its plainest form from its place in the route (NavigationRouteContent).
/**
 * A thread's action on its conversation: 0 opens it (messages, partner, rates; marks it read),
 * 1 archives it, 2 unarchives it, 3 deletes it.
 */
class MessageAction(private val viewModel: MessagesViewModel, private val remoteNumber: String, private val phoneNumberId: String?, private val kind: Int) :
    ClickAction {
    override fun invoke(): Any? {
        when (kind) {
            0 -> viewModel.openConversation(remoteNumber, phoneNumberId)
            1 -> viewModel.archiveConversation(remoteNumber, phoneNumberId.orEmpty())
            2 -> viewModel.archiveConversation(remoteNumber, phoneNumberId.orEmpty(), false)
            else -> viewModel.deleteConversation(remoteNumber, phoneNumberId.orEmpty())
        }
        return Unit
    }
}
