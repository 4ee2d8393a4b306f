/*
 * Carries a support message with an optional subject that defaults to null when omitted.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportMessageRequest(
    val subject: String? = null,
    val message: String
)
