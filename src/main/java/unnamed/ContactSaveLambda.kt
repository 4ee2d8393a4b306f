package unnamed

import android.content.Context
import android.widget.Toast

import com.teldaren.app.data.models.ContactPhoneNumber
import com.teldaren.app.data.models.UpdateContactRequest
import com.teldaren.app.ui.calls.ContactsViewModel

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

/**
 * A null contact means a new contact is uploaded; otherwise the existing one is updated by its id.
 */
class ContactSaveLambda(val contact: ContactUiModel?, val numbers: ArrayList<ContactPhoneNumber>, val vm: ContactsViewModel,
                        val context: Context, val onSave: ClickAction, val isSaving: StateHolder,
                        val name: StateHolder, val phone: StateHolder, val email: StateHolder,
                        val notes: StateHolder) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        saveContact()
    }

    suspend fun saveContact() {
        isSaving.value = true
        val nameVal = (name.value as String).trim()
        // Blank phone and notes are sent as null. Email is sent untrimmed as entered, and name is
        // trimmed but may be empty.
        val phoneVal = (phone.value as String).trim().ifBlank { null }
        val emailVal = email.value as String
        val notesVal = (notes.value as String).trim().ifBlank { null }

        val request = UpdateContactRequest(
            nameVal,
            phoneVal,
            emailVal,
            notesVal,
            numbers
        )

        if (contact != null) {
            val result = vm.updateContact(contact.id, request)
            // isSaving is cleared once the call returns, on failure and success alike. onSave runs
            // only on success.
            isSaving.value = false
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
