/*
 * Holds an allowed flag and an optional reason string, read from JSON.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceCheckData(
    val allowed: Boolean,
    val reason: String?
)
