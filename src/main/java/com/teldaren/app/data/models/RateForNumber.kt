/*
 * Holds one country's rates for a number, with every field required, and adds alias getters that
 * return the existing fields unchanged.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RateForNumber(
    val country: String,
    val callOutboundCents: Double,
    val smsOutboundCents: Double,
    val callInboundCents: Double,
    val smsInboundCents: Double,
    val callForwardCents: Double,
    val monthlyRentalCents: Double
) {
    // The call-log detail's names for the fields.
    fun getOutboundCents() = callOutboundCents
    /**
     * Returns smsOutboundCents as is, with no conversion.
     */
    fun getSmsOutbound() = smsOutboundCents
    fun getCountryName() = country
}
