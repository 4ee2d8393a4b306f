package com.teldaren.app.ui.navigation

import kotlinx.serialization.Serializable
import unnamed.Route

/**
 * Number search screen route.
 */
@Serializable
data object NumberSearch : Route
