package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration
import com.teldaren.app.data.local.ContactEntity
import com.teldaren.app.data.models.Contact
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/** The Room entity under the name the contacts store and the DAO bodies use. */
typealias ContactRecord = ContactEntity

/** The contacts DAO (AppDatabase.contactDao()); room-compiler writes its implementation. */
@Dao
abstract class SessionStore {
    @Query("SELECT * FROM contacts ORDER BY name ASC")
    abstract fun observeAll(): Flow<List<ContactRecord>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertAll(contacts: List<ContactRecord>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertContact(contact: ContactRecord)

    @Query("DELETE FROM contacts")
    abstract suspend fun clearAll()

    @Query("DELETE FROM contacts WHERE id = :id")
    abstract suspend fun deleteById(id: String)

    /** The table's rows become [contacts], in one transaction. */
    @Transaction
    open suspend fun replaceAll(contacts: List<ContactRecord>) {
        clearAll()
        upsertAll(contacts)
    }
}

/** A backend contact as a synced row; a contact without an id gets a new one. */
fun Contact.toRecord(): ContactRecord = ContactRecord(
    id ?: UUID.randomUUID().toString(), name, phoneNumber, email, notes, phoneNumbers, internalUser,
    createdAt, updatedAt, avatarUrl, externalId, "SYNCED",
)

object Migrations {
    /** Version 2 adds the sync status column (its default, 'SYNCED', fills the rows already there). */
    @JvmField val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `contacts` ADD COLUMN `syncStatus` TEXT NOT NULL DEFAULT 'SYNCED'")
        }
    }
}
