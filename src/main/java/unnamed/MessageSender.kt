/*
 * Adapts the attachment bar's untyped six-argument send into the view model's typed uploadMms
 * call. It slots this thread's partner and line in between the MMS flag and the typed text.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.teldaren.app.ui.messages.MessagesViewModel
import kotlinx.coroutines.launch

// Written: nothing in the tree holds this callback; its plainest form from its place in the route (NavigationRouteContent).
/**
 * A thread's MMS send, handed to the attachment bar (ChatAttachmentComposable's send click): the bar hands it
 * the attachment (bytes, file name, MIME type), whether it goes as MMS, the typed text and what to run once
 * sent; this adds the thread's partner and line and runs the view model's upload-then-send
 * ([uploadMms], whose other six parameters these are).
 */
class MessageSender(@JvmField val viewModel: MessagesViewModel, @JvmField val phoneNumberId: String?, @JvmField val remoteNumber: String) : SendCallback {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? {
        // The launch is tied to viewModelScope, so invoke returns before the upload ends, and
        // clearing the view model cancels the upload.
        viewModel.viewModelScope.launch {
            // The casts run inside the coroutine, so a wrong argument type throws
            // ClassCastException there rather than at the click.
            @Suppress("UNCHECKED_CAST")
            viewModel.uploadMms(
                p1 as ByteArray, p2 as String, p3 as String, p4 as Boolean, remoteNumber, phoneNumberId.orEmpty(), p5 as String,
                p6 as (() -> Unit)?,
            )
        }
        // A null line id reaches uploadMms as an empty string through orEmpty.
        return Unit
    }
}
