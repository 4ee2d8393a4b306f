package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

/**
 * phoneNumber is required, and a missing friendlyName becomes null.
 */
@JsonClass(generateAdapter = true)
data class NestedPhoneNumber(
  val phoneNumber: String,
  val friendlyName: String? = null,
) {
  /** The number as the voicemail card reads it. */
  val number: String get() = phoneNumber
}
