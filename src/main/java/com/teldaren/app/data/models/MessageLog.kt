/*
 * Holds one message record read from JSON by Moshi through MessageLogJsonAdapter; id,
 * remoteNumber, direction and createdAt must be present, while the other eight properties fall
 * back to null when their keys are absent.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageLog(
    val id: String,
    @Json(name = "remoteNumber") val remoteNumber: String,
    @Json(name = "phoneNumberId") val phoneNumberId: String? = null,
    val direction: String,
    val body: String? = null,
    @Json(name = "lastMessage") val lastMessage: String? = null,
    val status: String? = null,
    @Json(name = "isBlocked") val isBlocked: Boolean? = null,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "externalContact") val externalContact: ExternalContact? = null,
    @Json(name = "internalUser") val internalUser: ContactInternalUser? = null,
    @Json(name = "phoneNumber") val phoneNumber: NestedPhoneNumber? = null
)
