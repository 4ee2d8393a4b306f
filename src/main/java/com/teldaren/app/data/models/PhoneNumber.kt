package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi rejects a payload where id or phoneNumber is missing or null. Every other field becomes
 * null when absent, so callers must handle null. monthlyCostCents is in cents, so 500 means 5.00.
 * expiresAt and createdAt stay unparsed strings.
 */
@JsonClass(generateAdapter = true)
data class PhoneNumber(
    val id: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "friendlyName") val friendlyName: String?,
    @Json(name = "isActive") val isActive: Boolean?,
    @Json(name = "monthlyCostCents") val monthlyCostCents: Int?,

    // Call Forwarding
    @Json(name = "forwardCallsEnabled") val forwardCallsEnabled: Boolean? = null,
    // SMS Forwarding
    @Json(name = "forwardSmsEnabled") val forwardSmsEnabled: Boolean? = null,
    @Json(name = "forwardSmsToMobile") val forwardSmsToMobile: Boolean? = null,
    // Voicemail
    @Json(name = "voicemailEnabled") val voicemailEnabled: Boolean? = null,
    // Call Forwarding Target
    @Json(name = "forwardingNumber") val forwardingNumber: String? = null,
    // Other
    @Json(name = "forwardingEmail") val forwardingEmail: String? = null,
    @Json(name = "smsForwardingMobile") val smsForwardingMobile: String? = null,
    @Json(name = "dndEnabled") val dndEnabled: Boolean? = null,
    @Json(name = "expiresAt") val expiresAt: String? = null,
    @Json(name = "createdAt") val createdAt: String? = null
) {
    // The number and its label under the names the messages screens read.
    val number: String get() = phoneNumber
    val label: String? get() = friendlyName
    val phoneNumberValue: String get() = phoneNumber
    val friendlyNameValue: String? get() = friendlyName
    val idValue: String get() = id
    // The number row's names: the number shown, whether it is active and its features on.
    val displayNumber: String get() = phoneNumber
    val formattedNumber: String get() = phoneNumber
    /** The number as the SMS picker's row shows it under its label. */
    val forwardingNumberValue: String get() = phoneNumber
    val active: Boolean? get() = isActive
    val callForwarding: Boolean? get() = forwardCallsEnabled
    val smsToEmail: Boolean? get() = forwardSmsEnabled
    val voicemail: Boolean? get() = voicemailEnabled
}
