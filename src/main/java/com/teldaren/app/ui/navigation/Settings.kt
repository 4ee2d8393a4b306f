package com.teldaren.app.ui.navigation

import kotlinx.serialization.Serializable
import unnamed.Route

/**
 * Settings screen route.
 */
@Serializable
data object Settings : Route
