/*
 * Wraps a single cents amount for Moshi JSON mapping.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentIntentRequest(
    val amountCents: Int,
)
