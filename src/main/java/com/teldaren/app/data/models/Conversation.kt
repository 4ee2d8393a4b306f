/*
 * Holds one conversation summary, decoded by a Moshi-generated adapter under keys equal to the
 * property names. The getters below forward to those properties without any conversion. Properties
 * with defaults, such as unreadCount 0 or lastIsInternal false, take them when the key is absent.
 */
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
) {
    // The partner, the line and the last message's time under the names the conversation list reads.
    val address: String get() = remoteNumber
    /**
     * lineNumber and phoneNumberValue both return phoneNumberId, so they are null when that key
     * was missing.
     */
    val lineNumber: String? get() = phoneNumberId
    val timestamp: String? get() = lastMessageAt
    val remoteNumberValue: String get() = remoteNumber
    val phoneNumberValue: String? get() = phoneNumberId
    val localNumberValue: String get() = localNumber
    val lastMessageText: String? get() = lastMessage
    val lastMessageTimestamp: String? get() = lastMessageAt
    val lastDirectionValue: String? get() = lastDirection
    val isLastIsInternal: Boolean? get() = lastIsInternal
    val unreadCountValue: Int? get() = unreadCount
}
