/*
 * Holds optional profile fields for the dashboard user; every field defaults to null.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardUser(
    val email: String? = null,
    val displayName: String? = null,
    val avatarUrl: String? = null,
    val isAdmin: Boolean? = null,
    val hasPassword: Boolean? = null
)
