/*
 * Maps a contact between its Room table row and the app's Contact model. Moshi turns the
 * phone-number list and the nested internal user into JSON text and back, and Room calls these
 * converters on every read and write of those two columns. toContact then copies the row into a
 * Contact. Reads are lenient: bad JSON never throws, and it falls back to an empty list or null.
 */
package com.teldaren.app.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.teldaren.app.data.models.Contact
import com.teldaren.app.data.models.ContactInternalUser
import com.teldaren.app.data.models.ContactPhoneNumber

/** A saved contact in the Room table `contacts` (schema as ContactsDatabaseCallback declares it, version 2). */
@Entity(tableName = "contacts")
data class ContactEntity(
    @PrimaryKey val id: String,
    val name: String,
    val phoneNumber: String,
    val email: String?,
    val notes: String?,
    val phoneNumbers: List<ContactPhoneNumber>,
    val internalUser: ContactInternalUser?,
    val createdAt: String?,
    val updatedAt: String?,
    val avatarUrl: String?,
    val externalId: String?,
    @ColumnInfo(defaultValue = "SYNCED") val syncStatus: String = "SYNCED",
) {
    /**
     * syncStatus is the only field not carried into the Contact.
     */
    fun toContact(): Contact =
        Contact(id, name, phoneNumber, email, notes, phoneNumbers, internalUser, createdAt, updatedAt, avatarUrl, externalId)
}

/** The list and nested-object columns are stored as JSON text. */
class ContactConverters {
    /**
     * One Moshi instance and its two adapters are built per converter instance and reused for
     * every row.
     */
    private val moshi = Moshi.Builder().build()
    /**
     * The list type is built with Types.newParameterizedType because List<ContactPhoneNumber>
     * loses its element type at runtime, so a plain List adapter could not build
     * ContactPhoneNumber objects.
     */
    private val listAdapter = moshi.adapter<List<ContactPhoneNumber>>(
        Types.newParameterizedType(List::class.java, ContactPhoneNumber::class.java))
    private val userAdapter = moshi.adapter(ContactInternalUser::class.java)

    /**
     * An empty list is written as the JSON text [], never as null, so this side never stores a
     * null column.
     */
    @TypeConverter fun fromPhoneNumbers(value: List<ContactPhoneNumber>): String = listAdapter.toJson(value)

    /** A null, empty or unparseable value reads as the empty list. */
    @TypeConverter fun toPhoneNumbers(value: String?): List<ContactPhoneNumber> =
        if (value.isNullOrEmpty()) emptyList() else runCatching { listAdapter.fromJson(value) }.getOrNull() ?: emptyList()

    /**
     * A null user stays a null column instead of the JSON text null.
     */
    @TypeConverter fun fromInternalUser(value: ContactInternalUser?): String? = value?.let { userAdapter.toJson(it) }

    /** A missing or unparseable value reads as null. */
    @TypeConverter fun toInternalUser(value: String?): ContactInternalUser? =
        if (value.isNullOrEmpty()) null else runCatching { userAdapter.fromJson(value) }.getOrNull()
}
