/*
 * Generic envelope with a required success flag and nullable data, error and pagination.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiResponse<T>(
    val success: Boolean,
    val data: T?,
    val error: String?,
    val pagination: ApiPagination? = null,
)
