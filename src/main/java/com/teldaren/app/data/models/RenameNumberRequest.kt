/*
 * Wraps one optional friendlyName string, serialized by a Moshi-generated JSON adapter.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenameNumberRequest(
    @Json(name = "friendlyName") val friendlyName: String?
)
