/*
 * Account balance as whole cents plus an optional preformatted display string.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardBalance(
    val cents: Int,
    val formatted: String?
)
