package com.teldaren.app.ui.navigation

import kotlinx.serialization.Serializable
import unnamed.Route

/**
 * Messages screen route.
 */
@Serializable
data object Messages : Route
