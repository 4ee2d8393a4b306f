/*
 * Holds the single required active flag read from a JSON object.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreCallActiveResponse(
    val active: Boolean,
)
