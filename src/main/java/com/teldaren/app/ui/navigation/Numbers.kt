package com.teldaren.app.ui.navigation

import kotlinx.serialization.Serializable
import unnamed.Route

/**
 * Numbers screen route.
 */
@Serializable
data object Numbers : Route
