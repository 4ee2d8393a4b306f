/*
 * Pairs a token string with a User, read from and written to JSON.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResponse(val token: String, val user: User)
