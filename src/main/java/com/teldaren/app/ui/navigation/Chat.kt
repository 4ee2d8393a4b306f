/*
 * Chat route carrying remoteNumber and an optional phoneNumberId, which defaults to null.
 */
package com.teldaren.app.ui.navigation

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable data class Chat(val remoteNumber: String, val phoneNumberId: String? = null) : NavRoute
