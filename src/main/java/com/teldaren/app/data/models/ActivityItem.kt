/*
 * Holds one activity entry read from JSON; id and type are required, while every other field may
 * be null or missing.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityItem(
    val id: String,
    val type: String,
    val direction: String?,
    val remoteNumber: String?,
    val localNumber: String?,
    val preview: String?,
    val timestamp: String?,
    val status: String?
)
