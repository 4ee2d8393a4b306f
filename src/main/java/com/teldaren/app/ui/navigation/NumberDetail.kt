package com.teldaren.app.ui.navigation

import kotlinx.serialization.Serializable
import unnamed.Route

/**
 * Number detail screen route.
 */
@Serializable
data class NumberDetail(val id: String) : Route
