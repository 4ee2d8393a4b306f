package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

/**
 * mobileNumber may be left out, but enabled has no default, so every request must carry it.
 */
@JsonClass(generateAdapter = true)
data class SmsMobileForwardingRequest(
    val mobileNumber: String? = null,
    val enabled: Boolean
)
