/*
 * Runs one of two contact actions as a suspend lambda chosen by caseId: case 2 uploads a picked
 * avatar image and case 4 deletes a contact. The untyped constructor slots mean different things
 * in each case, so a caller must fill them as the chosen case reads them. A value of the wrong
 * type fails with ClassCastException at its first cast. Both cases raise the loading flag in
 * holder around their work and report the outcome with short toasts.
 */
package unnamed.contacts

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.teldaren.app.ui.calls.ContactsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ClickAction
import unnamed.ContactUiModel
import unnamed.MutableValue

/**
 * Cases 2 and 4 of the merged `unnamed/SuspendActionLambda.kt` (left out: its cases 12 and 13 are Coil's and the
 * Compose Recomposer's, which no class outside them can build), the branches the contact form and card run:
 * 2 uploads a picked avatar image (the upload itself, on the IO dispatcher, is ViewModelSuspendLambda's variant 9,
 * copied in [upload]), 4 deletes a contact.
 */
class SuspendActionLambda(
    private val target: Any?, private val holder: MutableValue, private val source: Any?, private val extra: Any?,
    private val owner: Any?, private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The case is checked only when the coroutine runs, not at construction; any caseId other
        // than 2 or 4 throws IllegalStateException from error().
        when (caseId) {
            2 -> uploadAvatar()
            4 -> deleteContact()
            else -> error("SuspendActionLambda case $caseId is not built here")
        }
    }

    /** Case 2: target the context, holder the loading flag, source the picked image, extra the view model, owner the avatar URL. */
    private suspend fun uploadAvatar() {
        val loading = holder
        val context = target as Context
        // The loading flag is set before the upload and is cleared on every path through this body.
        loading.value = true
        try {
            // withContext keeps the file read and upload off the caller's thread and resumes here
            // afterwards, so the state writes and toasts below run back on the caller's
            // dispatcher; an exception thrown inside upload is rethrown here and lands in the
            // catch below.
            val value = withContext(Dispatchers.IO) { upload(context, source as Uri, extra as ContactsViewModel) }
            // A failed result gets a generic toast. A success writes the avatar URL.
            if (value.isSuccess) {
                (owner as MutableValue).value = value.getOrNull()?.url
            } else {
                Toast.makeText(context, "Failed to upload avatar", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // A null exception message is concatenated as the text null.
            Toast.makeText(context, "Failed to upload: " + e.message, Toast.LENGTH_SHORT).show()
        }
        loading.value = false
    }

    /** ViewModelSuspendLambda's variant 9: reads the image, refuses one of 5 MB or more, uploads it as avatar.jpg. */
    private suspend fun upload(context: Context, uri: Uri, viewModel: ContactsViewModel) =
        run {
            // openInputStream can return null; the call then fails with "Could not read file".
            val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            // When the resolver cannot tell the type, image/jpeg is assumed.
            val type = context.contentResolver.getType(uri) ?: "image/jpeg"
            // 5242880 is 5 × 1024 × 1024: a file of exactly 5,242,880 bytes is refused.
            if (bytes == null || bytes.size >= 5242880) {
                // The order of these two checks picks the message: a readable file at or over the
                // limit, for example 6,000,000 bytes, reports the size rule, and only an
                // unreadable file reports the read failure.
                if (bytes != null) throw Exception("File size must be < 5MB")
                throw Exception("Could not read file")
            }
            // The caller treats this returned value as a Result whose success carries an object
            // with a url.
            viewModel.uploadAvatar(bytes, "avatar.jpg", type)
        }

    /** Case 4: target the view model, source the contact, extra the context, owner what runs after a delete, holder the loading flag. */
    private suspend fun deleteContact() {
        holder.value = true
        // The delete runs in the caller's coroutine context with no dispatcher switch, and only
        // its returned outcome decides which toast follows.
        val outcome = (target as ContactsViewModel).deleteContact((source as ContactUiModel).id)
        // Loading is cleared before the outcome is reported, whether the delete succeeded or failed.
        holder.value = false
        val context = extra as Context
        // On success the toast is shown first and the owner callback runs after it; on failure the
        // callback is not called.
        if (outcome.isSuccess) {
            Toast.makeText(context, "Contact deleted", Toast.LENGTH_SHORT).show()
            (owner as ClickAction).invoke()
        } else {
            Toast.makeText(context, "Failed to delete contact", Toast.LENGTH_SHORT).show()
        }
    }
}
