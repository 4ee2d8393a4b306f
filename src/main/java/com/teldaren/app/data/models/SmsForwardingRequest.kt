/*
 * Request body that turns SMS forwarding on or off, optionally naming the forwarding email.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * forwardingEmail may be left out and becomes null, but every request must carry enabled.
 */
@JsonClass(generateAdapter = true)
data class SmsForwardingRequest(
    @Json(name = "forwardingEmail") val forwardingEmail: String? = null,
    val enabled: Boolean,
)
