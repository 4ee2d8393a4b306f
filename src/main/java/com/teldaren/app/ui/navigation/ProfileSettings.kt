package com.teldaren.app.ui.navigation

import kotlinx.serialization.Serializable
import unnamed.Route

/**
 * Profile settings screen route.
 */
@Serializable
data object ProfileSettings : Route
