/*
 * Holds user profile details. All three fields are optional and default to null.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternalUserDetails(
    val sipUsername: String? = null,
    val email: String? = null,
    @Json(name = "avatarUrl") val avatarUrl: String? = null
)
