package com.teldaren.app.ui.navigation

import kotlinx.serialization.Serializable
import unnamed.Route

/**
 * Notification settings screen route.
 */
@Serializable
data object NotificationSettings : Route
