/*
 * Holds one call record as Moshi reads it from JSON, with nested phone-number, user, voicemail,
 * recording and contact objects. The nine properties after startedAt default to null, so JSON may
 * omit them, while the first seven, other than durationSeconds, must be present. The getXValue
 * methods return their properties unchanged.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallLog(
    val id: String,
    val direction: String,
    @Json(name = "fromNumber") val fromNumber: String,
    @Json(name = "toNumber") val toNumber: String,
    val status: String,
    @Json(name = "durationSeconds") val durationSeconds: Int?,
    @Json(name = "startedAt") val startedAt: String,
    @Json(name = "endedAt") val endedAt: String? = null,
    @Json(name = "phoneNumberId") val phoneNumberId: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: NestedPhoneNumber? = null,
    @Json(name = "fromUser") val fromUser: CallLogUser? = null,
    @Json(name = "toUser") val toUser: CallLogUser? = null,
    val voicemail: Voicemail? = null,
    @Json(name = "recordingUrl") val recordingUrl: String? = null,
    @Json(name = "recordings") val recordings: List<Recording>? = null,
    @Json(name = "externalContact") val externalContact: ExternalContact? = null
) {
    // The call-log screens' names for the fields.
    fun getDirectionValue() = direction
    /**
     * None of these accessors formats or converts anything, so a null or raw string reaches the
     * screen as stored.
     */
    fun getStatusValue() = status
    fun getFromNumberValue() = fromNumber
    fun getToNumberValue() = toNumber
    fun getDurationSecondsValue() = durationSeconds
    fun getStartedAtValue() = startedAt
    fun getPhoneNumberValue() = phoneNumber
    fun getFromUserValue() = fromUser
    fun getToUserValue() = toUser
    fun getVoicemailValue() = voicemail
    fun getExternalContactValue() = externalContact
    fun getIdValue() = id
}
