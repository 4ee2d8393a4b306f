package com.teldaren.app.ui.navigation

import kotlinx.serialization.Serializable
import unnamed.Route

/**
 * Referral screen route.
 */
@Serializable
data object Referral : Route
