/*
 * Request body for adding credit: an amount in cents, plus a payment method id that defaults to
 * "direct".
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCreditRequest(
    @Json(name = "amountCents") val amountCents: Int,
    @Json(name = "paymentMethodId") val paymentMethodId: String = "direct",
)
