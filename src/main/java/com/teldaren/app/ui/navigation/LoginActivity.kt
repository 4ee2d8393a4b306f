package com.teldaren.app.ui.navigation

import kotlinx.serialization.Serializable
import unnamed.Route

/**
 * Login activity route.
 */
@Serializable
data object LoginActivity : Route
