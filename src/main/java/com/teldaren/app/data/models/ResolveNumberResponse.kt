/*
 * Result of resolving a number: whether it is internal, with optional user details.
 */
package com.teldaren.app.data.models

data class ResolveNumberResponse(
    val internal: Boolean,
    val user_id: String?,
    val sip_username: String?,
    val name: String?,
    val avatar: String?,
    val email: String? = null,
)
