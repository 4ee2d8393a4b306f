/*
 * Page metadata; hasNextPage holds while page is below totalPages (2 of 3: true).
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactsPagination(val page: Int, val limit: Int, val total: Int, val totalPages: Int) {
    fun hasNextPage(): Boolean = page < totalPages
}
