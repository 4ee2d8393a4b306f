/*
 * Holds the single non-null ticket string read from a JSON object.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SseTicketResponse(val ticket: String)
