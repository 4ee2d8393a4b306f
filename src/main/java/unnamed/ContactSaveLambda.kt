/*
 * Saves a contact form as a coroutine body. It reads the Compose form states, builds one
 * UpdateContactRequest, and sends it through the view model. It updates the contact when one is
 * given and uploads a new one otherwise. isSaving is set true first and set false as soon as the
 * view-model call returns, before any toast. onSave runs only after a successful result.
 */
package unnamed

import android.content.Context
import android.widget.Toast

import com.teldaren.app.data.models.ContactPhoneNumber
import com.teldaren.app.data.models.UpdateContactRequest
import com.teldaren.app.ui.calls.ContactsViewModel

import java.util.ArrayList

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * contact decides between editing and adding. name, email and notes must hold String and avatarUrl
 * a String or null, or the casts in saveContact fail.
 */
class ContactSaveLambda(val contact: ContactUiModel?, val numbers: ArrayList<ContactPhoneNumber>, val vm: ContactsViewModel,
                        val context: Context, val onSave: ClickAction, val isSaving: MutableState<Any?>,
                        val name: MutableState<Any?>, val email: MutableState<Any?>, val avatarUrl: MutableState<Any?>,
                        val notes: MutableState<Any?>) : suspend (CoroutineScope) -> Unit {

    /** As SaveContactAction makes it: the suspend lambda's trailing continuation (null) last. */
    constructor(contact: ContactUiModel?, numbers: ArrayList<ContactPhoneNumber>, vm: ContactsViewModel, context: Context,
                onSave: ClickAction, isSaving: MutableState<Any?>, name: MutableState<Any?>, email: MutableState<Any?>,
                avatarUrl: MutableState<Any?>, notes: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(contact, numbers, vm, context, onSave, isSaving, name, email, avatarUrl, notes)

    override suspend fun invoke(scope: CoroutineScope) {
        saveContact()
    }

    suspend fun saveContact() {
        // Set before reading the form. Each branch clears it right after its view-model call
        // returns.
        isSaving.value = true
        // For example, "  Ana " becomes "Ana" and an email of "   " becomes null.
        val nameVal = (name.value as String).trim()
        // Blank email and notes are sent as null. The avatar URL is sent as picked (null when none),
        // and name is trimmed but may be empty.
        val emailVal = (email.value as String).trim().ifBlank { null }
        val avatarUrlVal = avatarUrl.value as String?
        val notesVal = (notes.value as String).trim().ifBlank { null }

        val request = UpdateContactRequest(
            nameVal,
            emailVal,
            avatarUrlVal,
            notesVal,
            numbers
        )

        // A non-null contact sends its id to updateContact, and null goes to uploadContact. Both
        // branches get the same request, including the numbers list as passed in.
        if (contact != null) {
            val result = vm.updateContact(contact.id, request)
            isSaving.value = false
            // A failure shows only a toast, so the form stays open and onSave is not called.
            if (result.isFailure) {
                Toast.makeText(context, "Failed to update contact", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "Contact updated", Toast.LENGTH_SHORT).show()
                onSave.invoke()
            }
        } else {
            val result = vm.uploadContact(request)
            isSaving.value = false
            if (result.isFailure) {
                Toast.makeText(context, "Failed to add contact", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "Contact added", Toast.LENGTH_SHORT).show()
                onSave.invoke()
            }
        }
    }
}
