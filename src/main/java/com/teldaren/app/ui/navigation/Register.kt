package com.teldaren.app.ui.navigation

import kotlinx.serialization.Serializable
import unnamed.Route

/**
 * Registration screen route.
 */
@Serializable
data object Register : Route
