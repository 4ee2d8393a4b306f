package com.teldaren.app.ui.navigation

import kotlinx.serialization.Serializable
import unnamed.Route

/**
 * Rates screen route.
 */
@Serializable
data object Rates : Route
