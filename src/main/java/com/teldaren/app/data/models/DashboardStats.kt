/*
 * Holds three dashboard counters, each defaulting to 0 when not supplied.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardStats(
    val callsToday: Int = 0,
    val unreadMessages: Int = 0,
    val unreadVoicemails: Int = 0
)
