/*
 * Conference record with a required id and a required name, both strings.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConferenceData(
    val id: String,
    val name: String
)
