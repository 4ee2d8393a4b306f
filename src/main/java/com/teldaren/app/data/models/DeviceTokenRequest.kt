/*
 * Request body with a nullable token under the key fcmToken.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceTokenRequest(
    @Json(name = "fcmToken") val fcmToken: String?,
)
