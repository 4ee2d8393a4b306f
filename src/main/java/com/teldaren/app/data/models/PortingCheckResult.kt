/*
 * Holds the single required portable flag read from a JSON object.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortingCheckResult(
    val portable: Boolean,
)
