package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

// === REFERRAL ===

@JsonClass(generateAdapter = true)
data class ReferralData(
    val referralCode: String,
    val totalReferred: Int,
    val totalEarnedCents: Int
)
