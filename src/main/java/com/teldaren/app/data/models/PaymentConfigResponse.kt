package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

/**
 * Which payment gateway is active, its client settings and the available credit packs.
 */
@JsonClass(generateAdapter = true)
data class PaymentConfigResponse(
    val activeGateway: String,
    val publishableKey: String?,
    val clientId: String?,
    val environment: String?,
    val creditPacks: List<CreditPack> = emptyList(),
)
