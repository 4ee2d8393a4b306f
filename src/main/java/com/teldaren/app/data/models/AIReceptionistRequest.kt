/*
 * Carries AI receptionist settings as JSON; only transferNumber has a default and may be omitted.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AIReceptionistRequest(
    val enabled: Boolean,
    val greeting: String,
    val systemPrompt: String,
    val voicePreset: String,
    val transferNumber: String? = null,
)
