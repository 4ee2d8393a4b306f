/*
 * Wraps the single required call control id read from JSON.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveCallIdResponse(val callControlId: String)
