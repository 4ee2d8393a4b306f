/*
 * Request body carrying one required callControlId string.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConferenceAddRequest(
    val callControlId: String
)
