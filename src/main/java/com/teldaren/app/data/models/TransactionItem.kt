package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Amounts are whole cents held in an Int, so 1250 means 12.50.
 */
@JsonClass(generateAdapter = true)
data class TransactionItem(
    val id: String,
    val type: String,
    @Json(name = "amountCents") val amountCents: Int,
    val status: String,
    val description: String?,
    @Json(name = "createdAt") val createdAt: String
) {
    /** The amount under the name the transaction list's item content (CreditListLambda) reads. */
    val amount: Int get() = amountCents
}
