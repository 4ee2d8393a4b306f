/*
 * A purchasable credit amount in cents with a label; enabled defaults to true.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditPack(
    val id: String,
    val amountCents: Int,
    val label: String,
    val enabled: Boolean = true,
)
