/*
 * Carries one required string whose JSON key, calleeSipUsername, matches the property name.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreCallRequest(
    @param:Json(name = "calleeSipUsername")
    val calleeSipUsername: String,
)
