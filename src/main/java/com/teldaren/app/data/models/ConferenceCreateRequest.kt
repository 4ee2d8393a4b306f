/*
 * Request body with a required name and a required callControlId, both strings.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConferenceCreateRequest(
    val name: String,
    val callControlId: String
)
