/*
 * Purchase request body; only phoneNumber is required, paymentMethodId defaults to "direct" and
 * the forwarding and duration fields default to null.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseRequest(
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "paymentMethodId") val paymentMethodId: String = "direct",
    @Json(name = "forwardingNumber") val forwardingNumber: String? = null,
    @Json(name = "forwardingEmail") val forwardingEmail: String? = null,
    @Json(name = "durationMonths") val durationMonths: Int? = null
)
