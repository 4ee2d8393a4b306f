/*
 * Outgoing message body in which recipient and text are required, while the phone number, PSTN
 * flag and media URLs default to null.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendMessageRequest(
    @Json(name = "phoneNumberId") val phoneNumberId: String? = null,
    val to: String,
    val text: String,
    @Json(name = "forcePstn") val forcePstn: Boolean? = null,
    @Json(name = "mediaUrls") val mediaUrls: List<String>? = null,
)
