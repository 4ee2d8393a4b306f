/*
 * Holds a balance in whole cents plus optional formatted text, which defaults to null.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceResponse(
    @Json(name = "balanceCents") val balanceCents: Int,
    @Json(name = "balanceFormatted") val balanceFormatted: String? = null
)
