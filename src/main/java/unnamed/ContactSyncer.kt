package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.datastore.preferences.core.edit
import com.teldaren.app.data.api.ApiClient
import com.teldaren.app.data.models.ContactPhoneNumber
import com.teldaren.app.data.models.ContactSyncRequest
import com.teldaren.app.data.models.SyncChangesPayload
import com.teldaren.app.data.models.SyncContactPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Two-way sync of the device's address book with the backend's contacts (ComponentProvider case 0).
 * Each round sends what changed on the device since the last round (by the contact ids synced before
 * and the device's last-updated time) with the last sync token, then stores what the server changed
 * in the contacts table and keeps the new token.
 */
class ContactSyncer(
    private val context: Context,
    private val apiClient: ApiClient,
    private val sessionStore: SessionStore,
    private val localStore: LocalStore,
) {
    private val lock = Mutex()

    /** Syncs when the app may read the address book. */
    suspend fun syncContactsIfNeeded() {
        if (canReadContacts()) runSync()
    }

    /** Gets a sync token with a full round when none is kept yet (first start, or after logout). */
    suspend fun refreshTokenIfNeeded() {
        if (localStore.data.first()[PrefKeys.lastContactSyncTokenKey] == null) runSync()
    }

    suspend fun syncContacts() = runSync()

    /** One sync round; false when the server could not be reached or refused it. */
    suspend fun runSync(): Boolean = lock.withLock {
        withContext(Dispatchers.IO) {
            val prefs = localStore.data.first()
            val lastSync = prefs[PrefKeys.lastSyncDeviceTimestampKey]?.toLongOrNull() ?: 0L
            val synced = prefs[PrefKeys.syncedDeviceContactIdsKey].orEmpty().split(',').filter { it.isNotEmpty() }.toSet()
            val device = if (canReadContacts()) readDeviceContacts() else null
            val changes = SyncChangesPayload(
                added = device.orEmpty().filter { it.first.externalId !in synced }.map { it.first },
                updated = device.orEmpty().filter { it.first.externalId in synced && it.second > lastSync }.map { it.first },
                deleted = if (device == null) emptyList() else (synced - device.map { it.first.externalId }.toSet()).toList(),
            )
            val started = System.currentTimeMillis()
            val result = safeApiCall { apiClient.syncContacts(ContactSyncRequest(prefs[PrefKeys.lastContactSyncTokenKey], changes)) }
            val data = (result as? Result.Success)?.data ?: return@withContext false
            if (data.serverDeleted.isNotEmpty()) sessionStore.deleteByIds(data.serverDeleted)
            sessionStore.upsertAll(data.serverUpdated.map { it.toContact().toRecord() })
            localStore.edit { p ->
                p[PrefKeys.lastContactSyncTokenKey] = data.newSyncToken
                if (device != null) {
                    p[PrefKeys.lastSyncDeviceTimestampKey] = started.toString()
                    p[PrefKeys.syncedDeviceContactIdsKey] = device.joinToString(",") { it.first.externalId }
                }
            }
            true
        }
    }

    private fun canReadContacts() =
        context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    /** The device's contacts with their numbers, each with the time it last changed. */
    private fun readDeviceContacts(): List<Pair<SyncContactPayload, Long>> {
        val phone = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        val columns = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.CONTACT_LAST_UPDATED_TIMESTAMP,
        )
        val byContact = LinkedHashMap<String, Triple<String, MutableList<ContactPhoneNumber>, Long>>()
        context.contentResolver.query(phone, columns, null, null, null)?.use { c ->
            while (c.moveToNext()) {
                val id = c.getString(0) ?: continue
                val number = c.getString(2)?.takeIf { it.isNotBlank() } ?: continue
                val entry = byContact.getOrPut(id) { Triple(c.getString(1) ?: number, mutableListOf(), c.getLong(3)) }
                entry.second += ContactPhoneNumber(phoneNumber = number)
            }
        }
        return byContact.map { (id, e) -> SyncContactPayload(externalId = id, name = e.first, phoneNumbers = e.second) to e.third }
    }
}
