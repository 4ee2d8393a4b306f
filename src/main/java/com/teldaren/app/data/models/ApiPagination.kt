/*
 * Page counters from a paged response, plus a derived flag for further pages.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPagination(
    val page: Int,
    val limit: Int,
    val total: Int,
    @Json(name = "totalPages") val totalPages: Int,
) {
    /**
     * Example: page 2 of 3 gives true and page 3 gives false.
     */
    val hasNextPage: Boolean get() = page < totalPages
}
