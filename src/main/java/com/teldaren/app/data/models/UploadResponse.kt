/*
 * Upload result carrying a required url and an optional filename that defaults to null.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadResponse(
    val url: String,
    val filename: String? = null
)
