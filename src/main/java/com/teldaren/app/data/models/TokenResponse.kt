package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Token and SIP credentials (sipUsername, sipPassword).
 */
@JsonClass(generateAdapter = true)
data class TokenResponse(
    val token: String? = null,
    @Json(name = "sipUsername") val sipUsername: String? = null,
    @Json(name = "sipPassword") val sipPassword: String? = null
)
