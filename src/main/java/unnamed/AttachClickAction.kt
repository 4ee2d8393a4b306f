package unnamed

import android.content.Context

/**
 * Written (the tree holds the name only at its call, ChatAttachmentComposable, kind 4): the attach button:
 * opens the image picker; the picked image comes back through the thread's launcher.
 */
class AttachClickAction(
    private val number: String, private val context: Context, private val launcher: AttachmentLauncher,
    private val internal: MutableValue, private val kind: Int,
) : ClickAction {
    override fun invoke(): Any? {
        launcher.launcher.launch("image/*")
        return Unit
    }
}
