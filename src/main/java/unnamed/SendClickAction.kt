/*
 * Sends the typed message when tapped. Text alone goes synchronously to send, trimmed, and the
 * field clears at once. With an image, a coroutine on scope reads the bytes on the IO dispatcher
 * and hands them on, and the field clears only after that hand-off. The attachment clears only
 * when sendAttachment calls the clean-up.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Written (the tree holds the name only at its call, ChatAttachmentComposable): the send button. With an image
 * attached it reads the image and hands it with the typed text to [sendAttachment] (the route's MessageSender:
 * bytes, file name, MIME type, whether it goes as MMS in the app ("Internal" chosen) or as SMS, the text, and
 * the clean-up once sent); with none it hands the text to [send] (the route's MessageCallback). The field is
 * cleared once the text is handed on.
 */
class SendClickAction(
    private val scope: CoroutineScope, private val send: ComposableFunction0, private val text: MutableValue,
    private val attachment: MutableValue, private val context: Context, private val sendAttachment: SendCallback,
    private val internal: MutableValue,
) : ClickAction {
    override fun invoke(): Any? {
        val message = text.value as String
        val uri = attachment.value as Uri?
        if (uri == null) {
            send.invoke(message.trim(), null, null)
            text.value = ""
            return Unit
        }
        scope.launch {
            val resolver = context.contentResolver
            val mimeType = resolver.getType(uri) ?: "image/jpeg"
            val bytes = try {
                withContext(Dispatchers.IO) { resolver.openInputStream(uri)?.use { it.readBytes() } }
            } catch (e: IOException) {
                null
            } catch (e: SecurityException) {
                null
            } ?: return@launch
            // The file name takes the MIME subtype, so image/png gives attachment.png. A provider
            // that reports no type falls back to image/jpeg, which gives attachment.jpeg.
            val fileName = "attachment." + mimeType.substringAfter('/')
            val onSent: () -> Unit = { attachment.value = null }
            sendAttachment.invoke(bytes, fileName, mimeType, internal.value as Boolean, message.trim(), onSent)
            text.value = ""
        }
        return Unit
    }
}
