/*
 * Request body carrying the remote number, serialized under the key remoteNumber.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteCallByNumberRequest(
    @Json(name = "remoteNumber") val remoteNumber: String,
)
