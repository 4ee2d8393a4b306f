package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Request DTOs
@JsonClass(generateAdapter = true)
data class BlockNumberRequest(
    @Json(name = "phoneNumber") val phoneNumber: String,
    val reason: String? = null
)
