package unnamed

import android.util.Log
import com.teldaren.app.data.models.Contact
import com.teldaren.app.data.models.ContactPhoneNumber
import com.teldaren.app.data.models.UpdateContactRequest
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.Result

/**
 * Room is the source for the in-memory list: methods here write to repo, and _contacts only
 * changes when observeAll emits.
 */
class ContactsStore(
    private val api: ContactsApi,
    private val repo: SessionStore
) {

    private val _contacts = MutableStateFlow<List<ContactRecord>>(emptyList())
    /** The saved contacts as the app's model, in step with [_contacts]. */
    val contacts = MutableStateFlow<List<Contact>>(emptyList())
    /** The contacts as the call history collects them. */
    @JvmField val flow = contacts

    val nameByNumber = LinkedHashMap<String, Any>()
    val lock = Any()

    init {
        // Keep the in-memory list in step with the Room table
        CoroutineScope(Dispatchers.IO).launch {
            // Each emission replaces the whole list rather than merging into it.
            repo.observeAll().collect { _contacts.value = it; contacts.value = it.map { r -> r.toContact() } }
        }
    }

    /**
     * Load all contacts page by page (page size 200) until the last page or a failed request,
     * then save everything that was loaded to Room DB in one go.
     */
    suspend fun loadAll() {
        // Pages are collected in memory and nothing is written until the loop ends. If a later
        // page fails, the pages already loaded are still saved.
        val all = mutableListOf<Contact>()
        var page = 1
        var hasMore = true

        while (hasMore) {
            val r = api.getContacts(page = page, pageSize = 200)
            r.onSuccess { value ->
                all.addAll(value.items)
                hasMore = value.hasMore
                // The page number only advances on success. A failed request ends the loop instead
                // of retrying the same page.
                page++
            }
            // If page 1 fails, all stays empty and upsertAll gets an empty list.
            r.onFailure { hasMore = false }
        }

        // Save all contacts to Room database
        repo.upsertAll(all.map { c -> c.toRecord() })
        Log.d("ContactsStore", "loadAll: ${all.size} contacts loaded and saved to Room")
    }

    /** Clear Room DB on logout: delete all contacts in the background. */
    fun onLogout() {
        // This returns at once; the log line below runs before clearAll has finished.
        CoroutineScope(Dispatchers.IO).launch {
            repo.clearAll()
        }
        Log.d("ContactsStore", "Room DB cleared on logout")
    }

    // ══════════════════════════════════════════════════════════════════════════
    //  REFRESH
    // ══════════════════════════════════════════════════════════════════════════

    /**
     * Pulls all pages of contacts (page size 50) from the backend and replaces the Room DB
     * contents with them. An empty result clears the local DB.
     */
    suspend fun refreshAll() {
        // Every page is fetched before Room is touched. A failed request leaves Room unchanged.
        val items = mutableListOf<Contact>()
        var page = 1
        while (true) {
            val r = api.getContacts(page = page, pageSize = 50)
            val value = r.getOrNull() ?: return
            items.addAll(value.items)
            if (!value.hasMore) break
            page++
        }
        if (items.isEmpty()) {
            // No contacts returned; clear local DB
            repo.clearAll()
        } else {
            repo.replaceAll(items.map { c -> c.toRecord() })
        }
    }

    /**
     * Writes straight to Room as SYNCED without calling the api.
     */
    suspend fun syncContact(contact: Contact) {
        repo.insertContact(contact.toRecord())
    }

    /** Removes one contact from Room. */
    suspend fun deleteContact(id: String) = repo.deleteByIds(listOf(id))

    // ══════════════════════════════════════════════════════════════════════════
    //  CREATE CONTACT
    // ══════════════════════════════════════════════════════════════════════════

    suspend fun createContact(
        displayName: String,
        phone: String,
        email: String
    ): Result<Contact> {
        // The request always carries exactly one phone number, typed "Mobile".
        val phones = listOf(ContactPhoneNumber(phoneNumber = phone, label = "Mobile"))
        val req = UpdateContactRequest(
            name = displayName,
            email = email,
            phoneNumbers = phones
        )
        val r = api.createContact(req)
        r.onSuccess { c ->
            val record = c.toRecord()
            // Room is written only after the backend accepts the contact. On failure nothing is
            // stored and the failure is returned as is.
            repo.insertContact(record)
        }
        return r
    }
}
