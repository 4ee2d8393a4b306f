/*
 * Wraps a required list of RateCountry entries under one JSON key.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatesResponse(
    val countries: List<RateCountry>
)
