/*
 * SIP login and password, plus optional identifiers and a token. Its Moshi-generated adapter maps
 * each snake_case @Json key to its camelCase property.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SipCredentials(
    val login: String,
    val password: String,
    @Json(name = "sip_username") val sipUsername: String? = null,
    @Json(name = "connection_id") val connectionId: String? = null,
    @Json(name = "credential_id") val credentialId: String? = null,
    @Json(name = "client_state_token") val clientStateToken: String? = null,
)
