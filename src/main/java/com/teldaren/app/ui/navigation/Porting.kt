package com.teldaren.app.ui.navigation

import kotlinx.serialization.Serializable
import unnamed.Route

/**
 * Number porting screen route.
 */
@Serializable
data object Porting : Route
