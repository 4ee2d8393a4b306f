package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only phoneNumber is required; absent nullable fields end up null.
 */
@JsonClass(generateAdapter = true)
data class AvailableNumber(
    @Json(name = "phoneNumber") val phoneNumber: String,
    val region: String?,
    val state: String? = null,
    val type: String? = null,
    @Json(name = "monthlyCost") val monthlyCost: String?,
    @Json(name = "upfrontCost") val upfrontCost: String?
)
