/*
 * Holds one contact for syncing as JSON, with the fields email, notes and avatar optional.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter; absent optional keys fall back to null defaults.
 */
@JsonClass(generateAdapter = true)
data class SyncContactPayload(
    val externalId: String,
    val name: String,
    val phoneNumbers: List<ContactPhoneNumber>,
    val email: String? = null,
    val notes: String? = null,
    val avatarUrl: String? = null
)
