/*
 * Holds a required success flag and an optional sipCallExpired, defaulting to null.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerIncomingResponse(
    val success: Boolean,
    val sipCallExpired: Boolean? = null
)
