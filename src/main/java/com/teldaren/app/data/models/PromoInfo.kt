/*
 * Promotion record: id, name, whole-number discount percent, end date text.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoInfo(
    val id: String,
    val name: String,
    val discountPercent: Int,
    val endDate: String
)
