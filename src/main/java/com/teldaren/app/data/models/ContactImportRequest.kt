/*
 * Wraps contact payloads in one JSON object under the contacts key.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactImportRequest(
    val contacts: List<ImportContactPayload>,
)
