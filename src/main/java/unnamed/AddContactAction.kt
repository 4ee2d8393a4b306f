/*
 * Opens the system new-contact form filled in with a phone number, then runs an optional
 * follow-up; all three inputs are read from their states at click time, not when the action is
 * built.
 */
package unnamed

import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.result.ActivityResultLauncher

/**
 * Written: the call-log detail's Add button (kind 0): opens the address book's new-contact form with the number
 * ([number]'s value) through the launcher in [launcher], then runs [after]'s value (closes the sheet).
 * The history entry's call site: the tree's CallLogDetailContent (its "Add contact" action, `new AddContactAction(contactState,
 * contactLauncher, contactHandler, 0)`) builds it over the states the written CallLogDetailSheet (AppRootScreens.kt)
 * hands it; when the app's own contact form (ContactFormScreen) joins, this action opens that form with the number.
 */
class AddContactAction(
    private val number: MutableState, private val launcher: MutableState, private val after: MutableState, private val kind: Int,
) : ClickAction {
    /**
     * launcher must hold an ActivityResultLauncher<Intent> and number a String, or the casts
     * throw; after may hold anything, and it runs only when it is a ClickAction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (launcher.value as ActivityResultLauncher<Intent>).launch(
            Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI).putExtra(ContactsContract.Intents.Insert.PHONE, number.value as String)
        )
        (after.value as? ClickAction)?.invoke()
        return Unit
    }
}
