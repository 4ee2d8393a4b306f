package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Action conversationnelle (remoteNumber + phoneNumberId)
 */
@JsonClass(generateAdapter = true)
data class ConversationAction(
    @Json(name = "remoteNumber") val remoteNumber: String,
    @Json(name = "phoneNumberId") val phoneNumberId: String? = null
)
