/*
 * Serializable navigation route object with no arguments, for appearance settings.
 */
package com.teldaren.app.ui.navigation

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable data object AppearanceSettings : NavRoute
