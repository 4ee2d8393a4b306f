/*
 * Request body with a required enabled flag and greeting text.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IVRRequest(val enabled: Boolean, val greeting: String)
