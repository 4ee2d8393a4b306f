/*
 * Request body for updating a contact: name and phone numbers are required, and the other fields
 * default to null.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateContactRequest(
    val name: String,
    val email: String? = null,
    val avatarUrl: String? = null,
    val notes: String? = null,
    val phoneNumbers: List<ContactPhoneNumber>
)
