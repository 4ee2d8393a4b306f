/*
 * Wraps a required months count, serialized by a Moshi-generated JSON adapter.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenewRequest(
    val months: Int
)
