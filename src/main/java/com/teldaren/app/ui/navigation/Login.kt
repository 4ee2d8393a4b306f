package com.teldaren.app.ui.navigation

import kotlinx.serialization.Serializable
import unnamed.Route

/**
 * Login screen route.
 */
@Serializable
data object Login : Route
