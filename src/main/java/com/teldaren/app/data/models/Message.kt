/*
 * Holds one message as carried in JSON, with each property mapped by its key name through Moshi.
 * Only externalContact and isInternal declare defaults, both null; phoneNumberId has no default
 * but accepts null.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(
    val id: String,
    @Json(name = "phoneNumberId") val phoneNumberId: String?,
    val direction: String,
    @Json(name = "fromNumber") val fromNumber: String,
    @Json(name = "toNumber") val toNumber: String,
    val body: String,
    @Json(name = "mediaUrls") val mediaUrls: List<String>,
    val status: String,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "externalContact") val externalContact: ExternalContact? = null,
    @Json(name = "isInternal") val isInternal: Boolean? = null
)
