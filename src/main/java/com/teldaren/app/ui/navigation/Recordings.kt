package com.teldaren.app.ui.navigation

import kotlinx.serialization.Serializable
import unnamed.Route

/**
 * Recordings screen route.
 */
@Serializable
data object Recordings : Route
