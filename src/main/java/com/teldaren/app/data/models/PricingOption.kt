package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

/**
 * Only duration and label are required. All cents fields and iapProductId may be null.
 */
@JsonClass(generateAdapter = true)
data class PricingOption(
    val duration: Int,
    val label: String,
    val totalCents: Int? = null,
    val originalCents: Int? = null,
    val monthlyCents: Int? = null,
    val iapProductId: String? = null,
    val savePercent: Int? = null
) {
    /** The plan's months, as the plan picker names them. */
    val period get() = duration
}
