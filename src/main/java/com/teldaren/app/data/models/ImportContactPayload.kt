/*
 * Describes one contact to import: a required name and phone numbers, with an optional external ID
 * and email.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImportContactPayload(
    val externalId: String? = null,
    val name: String,
    @Json(name = "phoneNumbers") val phoneNumbers: List<ImportPhoneNumber>,
    val email: String? = null
)
