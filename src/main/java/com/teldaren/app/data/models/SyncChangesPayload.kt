/*
 * Groups contact changes into added and updated contact payloads and a list of deleted string
 * entries.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncChangesPayload(
    val added: List<SyncContactPayload>,
    val updated: List<SyncContactPayload>,
    val deleted: List<String>
)
