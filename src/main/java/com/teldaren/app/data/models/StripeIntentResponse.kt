/*
 * Holds a required client secret and an optional payment intent id decoded from JSON.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StripeIntentResponse(
    val clientSecret: String,
    val paymentIntentId: String?
)
