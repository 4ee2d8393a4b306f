/*
 * Holds a user profile decoded from JSON. Only id is required, and every other field defaults to
 * null when absent. idValue just returns id, so both names always give the same value.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    val id: String,
    val email: String? = null,
    @Json(name = "displayName")
    val displayName: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "avatarUrl")
    val avatarUrl: String? = null,
    @Json(name = "autoRenewNumbers")
    val autoRenewNumbers: Boolean? = null,
    @Json(name = "dndEnabled")
    val dndEnabled: Boolean? = null,
    @Json(name = "hasPassword")
    val hasPassword: Boolean? = null
) {
    /** The id under the name the Calls route reads it. */
    val idValue: String get() = id
}
