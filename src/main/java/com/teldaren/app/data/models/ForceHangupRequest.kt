/*
 * Request body pairing a nullable call control id with a required destination string.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForceHangupRequest(
    @Json(name = "callControlId") val callControlId: String?,
    @Json(name = "destination") val destination: String,
)
