package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only phoneNumber is required; absent nullable fields end up null.
 */
@JsonClass(generateAdapter = true)
data class AvailableNumber(
    @Json(name = "phoneNumber") val phoneNumber: String,
    val region: String?,
    val state: String? = null,
    val type: String? = null,
    @Json(name = "monthlyCost") val monthlyCost: String?,
    @Json(name = "upfrontCost") val upfrontCost: String?
) {
    /** The number, its plan and its price, as the numbers body's activation step reads them. */
    val number get() = phoneNumber
    val detail get() = if (type == "toll-free") "Toll-free number" else "Local number"
    val note get() = monthlyCost?.let { "$$it/month" }
    /** The fields under the number row's names. */
    val phoneNumberValue get() = phoneNumber
    val regionValue get() = region
    val stateValue get() = state
    val typeValue get() = type
    val monthlyCostValue get() = monthlyCost
}
