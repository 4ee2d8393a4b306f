/*
 * Payment intent data read from JSON: intentId and clientSecret are required, while environment
 * may be null.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AirwallexIntentResponse(
    val intentId: String,
    val clientSecret: String,
    val environment: String?
)
