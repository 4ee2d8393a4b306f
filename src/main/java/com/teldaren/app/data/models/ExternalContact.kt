package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id and name are required, while email and avatarUrl default to null.
 */
@JsonClass(generateAdapter = true)
data class ExternalContact(
    val id: String,
    val name: String,
    val email: String? = null,
    @Json(name = "avatarUrl") val avatarUrl: String? = null,
) {
    /** The accessors the call history's rows call from Java. */
    fun getNameValue() = name
    fun getAvatarUrlValue() = avatarUrl
}
