/*
 * Holds AI receptionist settings read and written as JSON through Moshi; every field has a
 * default, so any may be absent.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AIReceptionistConfig(
    val id: String? = null,
    val enabled: Boolean = false,
    val greeting: String = "Hello, how can I help you?",
    val systemPrompt: String = "You are a helpful phone receptionist. Be polite and concise.",
    val voicePreset: String = "Telnyx.KatieV2",
    val transferNumber: String? = null,
)
