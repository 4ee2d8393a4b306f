/*
 * Describes a country's priced number tier: monthly cents, the has1moOption flag, options
 * defaulting to empty, and an optional promo.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NumberPricing(
  val country: String,
  val tierKey: String,
  val tierName: String,
  val monthlyCents: Int,
  val has1moOption: Boolean,
  val options: List<PricingOption> = emptyList(),
  val promo: PromoInfo? = null,
)
