/*
 * Models a contact as the API returns it, with a list of phone numbers and no single number field.
 * toContact copies every field into the app's Contact and takes the first listed number as its
 * primary phoneNumber.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactApiItem(
    val id: String? = null,
    val name: String,
    val email: String? = null,
    val notes: String? = null,
    @Json(name = "avatarUrl") val avatarUrl: String? = null,
    @Json(name = "phoneNumbers") val phoneNumbers: List<ContactPhoneNumber> = emptyList(),
    val internalUser: ContactInternalUser? = null,
    @Json(name = "createdAt") val createdAt: String? = null,
    @Json(name = "updatedAt") val updatedAt: String? = null,
    val externalId: String? = null,
) {
    fun toContact(): Contact {
        // An empty list gives an empty string, which Contact.label then reports as null.
        val primaryPhone = phoneNumbers.firstOrNull()?.phoneNumber.orEmpty()
        return Contact(
            id = id,
            name = name,
            phoneNumber = primaryPhone,
            email = email,
            notes = notes,
            phoneNumbers = phoneNumbers,
            internalUser = internalUser,
            createdAt = createdAt,
            updatedAt = updatedAt,
            avatarUrl = avatarUrl,
            externalId = externalId,
        )
    }
}
