/*
 * Four nullable strings returned when resuming a transaction, parsed by a Moshi-generated adapter.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResumeTransactionResponse(
    val clientSecret: String?,
    val paymentIntentId: String?,
    val intentId: String?,
    val environment: String?,
)
