/*
 * One blocked phone number with an optional reason and a linked User; identifiers default to an
 * empty list.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockedNumber(
    @Json(name = "phoneNumber") val phoneNumber: String,
    val reason: String? = null,
    val internalUser: User? = null,
    val identifiers: List<String> = emptyList()
)
