package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * enabled has no default; mobileNumber defaults to null when omitted.
 * mobileNumber may be left out, but enabled has no default, so every request must carry it.
 */
@JsonClass(generateAdapter = true)
data class SmsMobileForwardingRequest(
    @Json(name = "mobileNumber") val mobileNumber: String? = null,
    val enabled: Boolean,
)
