/*
 * Request body for in-app purchase verification, serialized by a Moshi-generated adapter; platform
 * defaults to android.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyIAPRequest(
    @param:Json(name = "platform") val platform: String = "android",
    @param:Json(name = "receipt") val receipt: String,
    @param:Json(name = "productId") val productId: String
)
