/*
 * Describes a call-log entry as Moshi reads it, with every property optional and null by default,
 * so an object missing any key still parses; the users and external contact are decoded by their
 * own models.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NestedCallLog(
    @Json(name = "fromNumber") val fromNumber: String? = null,
    @Json(name = "toNumber") val toNumber: String? = null,
    @Json(name = "direction") val direction: String? = null,
    @Json(name = "durationSeconds") val durationSeconds: Int? = null,
    @Json(name = "fromUser") val fromUser: CallLogUser? = null,
    @Json(name = "toUser") val toUser: CallLogUser? = null,
    @Json(name = "externalContact") val externalContact: ExternalContact? = null
)
