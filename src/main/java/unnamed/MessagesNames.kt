/*
 * Extension properties expose a conversation's partner and line to the thread fragment, and a
 * suspend helper fills a shared map one number at a time.
 */
package unnamed

import com.teldaren.app.data.models.Conversation
import com.teldaren.app.ui.calls.ContactsViewModel

// Names only the messages files use.

/** A conversation's partner and line under the names the thread fragment reads them. */
val Conversation.remote_number: String get() = remoteNumber
val Conversation.phone_number: String? get() = phoneNumberId

/** One number's lookup for [resolveContactNumbers]: its rate (null when the lookup fails) under the number. */
suspend fun ContactsViewModel.resolveContactNumber(number: String, results: MutableMap<String, Any?>) {
    // Looking up a repeated number overwrites its earlier entry.
    results[number] = getContact(number)
}
