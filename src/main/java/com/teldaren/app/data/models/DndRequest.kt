/*
 * Request body with one required boolean flag named enabled.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DndRequest(
    val enabled: Boolean,
)
