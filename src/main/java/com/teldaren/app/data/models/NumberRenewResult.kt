/*
 * Pairs a PhoneNumber with a cents amount and a month count, mapped to and from JSON by Moshi.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NumberRenewResult(
    val number: PhoneNumber,
    @Json(name = "chargedCents") val chargedCents: Int,
    val months: Int,
)
