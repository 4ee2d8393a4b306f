package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id is required; absent keys leave the other fields null.
 */
@JsonClass(generateAdapter = true)
data class LoginSession(
    val id: String,
    val device: String? = null,
    @Json(name = "ipAddress") val ipAddress: String? = null,
    val current: Boolean? = null,
    @Json(name = "lastActive") val lastActive: String? = null
) {
    /** The names the sessions rows (ComposableRowLambda kind 0) read them under. */
    fun isCurrent(): Boolean? = current
    val sessionId: String get() = id
}
