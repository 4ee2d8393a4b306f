/*
 * Dashboard payload where every field has a default: empty lists, DashboardStats(), and null
 * balance and user.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardData(
    val numbers: List<PhoneNumber> = emptyList(),
    val recentActivity: List<ActivityItem> = emptyList(),
    val stats: DashboardStats = DashboardStats(),
    val balance: DashboardBalance? = null,
    val user: DashboardUser? = null,
)
