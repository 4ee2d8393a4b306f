/*
 * Holds optional InternalUserDetails matched by email and by phone, and its derived getters read
 * byEmail first and fall back to byPhone.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactInternalUser(
    val byEmail: InternalUserDetails? = null,
    val byPhone: InternalUserDetails? = null,
) {
    val email: String?
        get() = byEmail?.email ?: byPhone?.email

    val phoneNumber: String?
        get() = byEmail?.email ?: byPhone?.email

    val displayName: String?
        get() = byEmail?.sipUsername ?: byPhone?.sipUsername
}
