/*
 * Request body carrying one required flag, enabled, serialized by Moshi.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalDndRequest(val enabled: Boolean)
