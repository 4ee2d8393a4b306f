/*
 * Request body holding a callControlId and an optional callerNumber that defaults to null.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerIncomingRequest(
    val callControlId: String,
    val callerNumber: String? = null,
)
