package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only name has no default, so it is the one field the JSON must supply. phoneNumber is stored
 * apart from phoneNumbers.
 */
@JsonClass(generateAdapter = true)
data class Contact(
    val id: String? = null,
    val name: String,
    @Json(name = "phoneNumber") val phoneNumber: String = "",
    val email: String? = null,
    val notes: String? = null,
    @Json(name = "phoneNumbers") val phoneNumbers: List<ContactPhoneNumber> = emptyList(),
    val internalUser: ContactInternalUser? = null,
    @Json(name = "createdAt") val createdAt: String? = null,
    @Json(name = "updatedAt") val updatedAt: String? = null,
    val avatarUrl: String? = null,
    val externalId: String? = null,
) {
    /** The name as the dialer's call effect reads it. */
    val displayName get() = name
    /** The contact's own number as the chat bar's subtitle reads it (none when blank). */
    val label: String? get() = phoneNumber.ifBlank { null }
}
