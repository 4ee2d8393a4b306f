package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * phoneNumber has no default, so JSON without that key fails to parse.
 */
@JsonClass(generateAdapter = true)
data class ContactPhoneNumber(
    val id: String? = null,
    val contactId: String? = null,
    @Json(name = "phoneNumber")
    val phoneNumber: String,
    val label: String? = null,
)
