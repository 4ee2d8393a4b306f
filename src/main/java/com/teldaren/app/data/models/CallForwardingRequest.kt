/*
 * Request body pairing a required enabled flag with an optional forwarding number, null by
 * default.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallForwardingRequest(
    @Json(name = "forwardingNumber") val forwardingNumber: String? = null,
    val enabled: Boolean
)
