/*
 * Holds one flag, blocked, read from JSON through Moshi.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockCheckData(val blocked: Boolean)
