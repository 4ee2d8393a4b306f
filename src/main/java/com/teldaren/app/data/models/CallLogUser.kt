package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id must be non-null. avatarUrl may be absent and then defaults to null.
 */
@JsonClass(generateAdapter = true)
data class CallLogUser(
    val id: String,
    val name: String?,
    val email: String?,
    @Json(name = "avatarUrl") val avatarUrl: String? = null
) {
    /** The accessors the call history's rows call from Java. */
    fun getEmailValue() = email
    fun getNameValue() = name
    fun getAvatarUrlValue() = avatarUrl
}
