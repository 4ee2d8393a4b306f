/*
 * Per-country rate entry whose call, SMS and monthly rental prices default to null, so those keys
 * may be absent; flag is nullable.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RateCountry(
    val country: String,
    val flag: String?,
    val name: String,
    @Json(name = "callPerMinute") val callPerMinute: Double? = null,
    @Json(name = "smsPerMessage") val smsPerMessage: Double? = null,
    @Json(name = "monthlyRental") val monthlyRental: Int? = null,
)
