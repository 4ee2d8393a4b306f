package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

/**
 * The adapter repeats these defaults, so change both together.
 */
@JsonClass(generateAdapter = true)
data class IVRConfig(
    val id: String? = null,
    val enabled: Boolean = false,
    val greeting: String = "Welcome. Press 1 for sales, press 2 for support.",
) {
    // The names the number screen's IVR effect reads.
    fun isEnabled() = enabled
    val greetingValue get() = greeting
}
