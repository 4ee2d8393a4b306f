/*
 * Envelope for a paged contact list with a success flag and an optional error that defaults to
 * null.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactsRootResponse(
    val success: Boolean,
    val data: List<ContactApiItem>,
    val pagination: ContactsPagination,
    val error: String? = null
)
