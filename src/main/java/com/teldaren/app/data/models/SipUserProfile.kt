package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nullable name and email have no defaults, so the adapter accepts them when absent, as null.
 */
@JsonClass(generateAdapter = true)
data class SipUserProfile(
    val id: String? = null,
    val name: String?,
    val email: String?,
    @Json(name = "avatarUrl") val avatarUrl: String? = null,
    @Json(name = "sipUsername") val sipUsername: String? = null,
) {
    /** The names the call and message screens read these fields under. */
    val displayName: String? get() = name
    val contactEmail: String? get() = email
    val photoUrl: String? get() = avatarUrl
}
