/*
 * Request body carrying only the voicemail enabled flag, serialized by a Moshi-generated adapter.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoicemailSettingsRequest(
    val enabled: Boolean
)
