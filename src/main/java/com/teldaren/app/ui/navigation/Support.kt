package com.teldaren.app.ui.navigation

import kotlinx.serialization.Serializable
import unnamed.Route

/**
 * Support screen route.
 */
@Serializable
data object Support : Route
