package unnamed

import com.teldaren.app.ui.messages.MessagesViewModel

// Written: nothing in the tree holds this callback; its plainest form from its place in the route (NavigationRouteContent).
/**
 * A thread's send handler handed on to the attachment bar (its screen calls it): the thread's view model, line and partner.
 * Its caller, the tree's ChatAttachmentComposable (SendClickAction), is not built, so what its six arguments carry is not known yet.
 */
class MessageSender(@JvmField val viewModel: MessagesViewModel, @JvmField val phoneNumberId: String?, @JvmField val remoteNumber: String) : SendCallback {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? =
        throw UnsupportedOperationException("the attachment bar that sends through this handler is not built")
}
