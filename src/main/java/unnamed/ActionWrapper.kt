/*
 * Saves a caller as a new contact through the user repository, and reloads the stored contacts
 * when that succeeds.
 */
package unnamed

import com.teldaren.app.data.models.ContactPhoneNumber
import com.teldaren.app.data.models.UpdateContactRequest
import com.teldaren.app.ui.calls.CallsExtrasViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend block the call-log detail's three-text action launches on the CallsExtrasViewModel's
 * scope (ComposeLambdaDispatcher's default case, kind 3): it saves the caller as a contact with the
 * name, the number and, when given, the e-mail, then refreshes the stored contacts.
 */
class ActionWrapper(
    private val viewModel: CallsExtrasViewModel,
    private val name: String,
    private val number: String,
    private val email: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The number becomes the contact's only phone entry, and a null email is passed on as
        // null.
        val saved = viewModel.userRepository.createContact(
            UpdateContactRequest(name = name, email = email, phoneNumbers = listOf(ContactPhoneNumber(phoneNumber = number)))
        )
        // On failure nothing is reloaded and nothing is reported from here.
        if (saved.isSuccess) viewModel.contactsStore.load()
    }
}
