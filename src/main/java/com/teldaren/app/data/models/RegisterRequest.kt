/*
 * Holds email, password and an optional displayName, serialized by a Moshi-generated JSON adapter.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterRequest(
    val email: String,
    val password: String,
    @Json(name = "displayName") val displayName: String?
)
