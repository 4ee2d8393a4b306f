package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

/**
 * Each derived property reads the byEmail details first and falls back to byPhone. It is null when
 * both are null.
 */
@JsonClass(generateAdapter = true)
data class ContactInternalUser(
    val byEmail: InternalUserDetails? = null,
    val byPhone: InternalUserDetails? = null,
) {
    val email: String?
        get() = byEmail?.avatarUrlValue ?: byPhone?.avatarUrlValue

    val phoneNumber: String?
        get() = byEmail?.emailValue ?: byPhone?.emailValue

    val displayName: String?
        get() = byEmail?.sipUsernameValue ?: byPhone?.sipUsernameValue
}
