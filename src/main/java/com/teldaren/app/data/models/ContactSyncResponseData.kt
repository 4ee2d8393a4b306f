/*
 * Sync reply listing server-updated contacts, server-deleted strings, and a new token.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactSyncResponseData(
    val serverUpdated: List<ContactApiItem>,
    val serverDeleted: List<String>,
    val newSyncToken: String
)
