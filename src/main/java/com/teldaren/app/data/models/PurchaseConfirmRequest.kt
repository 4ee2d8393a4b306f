/*
 * Request body carrying only the intentId string that confirms a purchase.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseConfirmRequest(
    @Json(name = "intentId") val intentId: String
)
