/*
 * Request body pairing an optional sync token with pending contact changes.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactSyncRequest(
    val lastSyncToken: String?,
    val changes: SyncChangesPayload
)
