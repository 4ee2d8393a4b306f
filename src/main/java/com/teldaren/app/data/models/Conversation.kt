package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Conversation résumée
 */
@JsonClass(generateAdapter = true)
data class Conversation(
    @Json(name = "remoteNumber") val remoteNumber: String,
    @Json(name = "phoneNumberId") val phoneNumberId: String? = null,
    @Json(name = "localNumber") val localNumber: String,
    @Json(name = "lastMessage") val lastMessage: String?,
    @Json(name = "lastDirection") val lastDirection: String?,
    @Json(name = "lastIsInternal") val lastIsInternal: Boolean? = false,
    @Json(name = "lastMessageAt") val lastMessageAt: String?,
    val archived: Boolean? = null,
    val unreadCount: Int? = 0,
    @Json(name = "externalContact") val externalContact: ExternalContact? = null
)
