/*
 * Describes one phone number of an imported contact: a required number and an optional label.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImportPhoneNumber(
    @Json(name = "phoneNumber") val phoneNumber: String,
    val label: String? = null
)
