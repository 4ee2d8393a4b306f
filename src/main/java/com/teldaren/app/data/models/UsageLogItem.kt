/*
 * Holds one usage entry decoded from JSON. Four fields are required, and description is nullable.
 * balanceBefore and balanceAfter default to null when absent.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsageLogItem(
    val id: String,
    val type: String,
    val description: String?,
    @Json(name = "totalCents")
    val totalCents: Int,
    @Json(name = "balanceBefore")
    val balanceBefore: Int? = null,
    @Json(name = "balanceAfter")
    val balanceAfter: Int? = null,
    @Json(name = "createdAt")
    val createdAt: String
)
