/*
 * Presence reply with online and mobile flags, and registrations defaulting to zero.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PresenceResponse(
    val online: Boolean,
    val hasMobile: Boolean,
    val registrations: Int = 0
)
