/*
 * Response with a credited amount and a balance given in cents and as formatted text; every field
 * defaults to null.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IAPVerifyResponse(
    @Json(name = "credited") val credited: Int? = null,
    @Json(name = "balanceCents") val balanceCents: Int? = null,
    @Json(name = "balanceFormatted") val balanceFormatted: String? = null,
)
