package com.teldaren.app.ui.navigation

import kotlinx.serialization.Serializable
import unnamed.Route

/**
 * Voicemail screen route.
 */
@Serializable
data object Voicemail : Route
