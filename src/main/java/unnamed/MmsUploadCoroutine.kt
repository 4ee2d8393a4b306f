/*
 * Sends an MMS or SMS with one attachment in two steps: the bytes are uploaded first, and the
 * returned URL is sent as the only media URL. The subject argument goes in as phoneNumberId, and
 * forcePstn is true only when isMms is false. isSending is lowered on every outcome.
 */
package unnamed

import android.util.Log
import com.teldaren.app.ui.messages.MessagesViewModel

// MessagesViewModel::uploadMms
suspend fun MessagesViewModel.uploadMms(
    fileBytes: ByteArray,
    fileName: String,
    mimeType: String,
    isMms: Boolean,
    recipient: String,
    subject: String,
    content: String,
    onMessageSent: (() -> Unit)?
) {
    _uiState.value = _uiState.value.copy(isSending = true)
    // Step 1: upload the file
    conversationRepository.uploadFile(fileBytes, fileName, mimeType)
        .onSuccess { uploadResult ->
            val publicUrl = uploadResult.url
            // Step 2: send the message with the uploaded file attached
            conversationRepository.sendMessage(
                to = recipient,
                phoneNumberId = subject,
                text = content,
                forcePstn = if (!isMms) true else null,
                mediaUrls = listOf(publicUrl)
            )
                .onSuccess { message ->
                    _uiState.value = _uiState.value.copy(
                        isSending = false,
                        messages = _uiState.value.messages + message
                    )
                    // Runs only after the new message is already in the state.
                    onMessageSent?.invoke()
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(isSending = false, error = e.message)
                }
        }
        .onFailure { e ->
            Log.e("MessagesVM", "MMS upload failed: " + e.message)
            // A failed upload stops here, so no message is sent.
            _uiState.value = _uiState.value.copy(isSending = false, error = "MMS upload failed: ${e.message}")
        }
}
