/*
 * Profile update where every field is optional and defaults to null; each @Json name equals its
 * property name, so the JSON keys are unchanged.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileRequest(
    @Json(name = "displayName") val displayName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    @Json(name = "avatarUrl") val avatarUrl: String? = null,
    @Json(name = "autoRenewNumbers") val autoRenewNumbers: Boolean? = null
)
