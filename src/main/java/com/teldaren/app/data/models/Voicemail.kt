package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parsing fails if id, isRead or createdAt is absent, since they are non-null with no default.
 * createdAt stays an unparsed string.
 */
@JsonClass(generateAdapter = true)
data class Voicemail(
    val id: String,
    @param:Json(name = "fromNumber") val fromNumber: String? = null,
    @param:Json(name = "durationSeconds") val durationSeconds: Int?,
    @param:Json(name = "recordingUrl") val recordingUrl: String? = null,
    @param:Json(name = "playUrl") val playUrl: String? = null,
    val transcription: String?,
    @param:Json(name = "isRead") val isRead: Boolean,
    @param:Json(name = "createdAt") val createdAt: String,
    val phoneNumber: NestedPhoneNumber? = null,
    @param:Json(name = "externalContact") val externalContact: ExternalContact? = null
) {
    /** The caller's number, the length and the time as the voicemail card reads them. */
    val callerName: String? get() = fromNumber
    val duration: Int? get() = durationSeconds
    val timestamp: String get() = createdAt

    /** The defaults' mask form (mask, marker) as VoicemailScreenKt's sample list calls it from Java. */
    constructor(
        id: String, fromNumber: String?, durationSeconds: Int?, recordingUrl: String?, playUrl: String?, transcription: String?,
        isRead: Boolean, createdAt: String, phoneNumber: Any?, externalContact: Any?, @Suppress("UNUSED_PARAMETER") mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(id, fromNumber, durationSeconds, recordingUrl, playUrl, transcription, isRead, createdAt,
        phoneNumber as NestedPhoneNumber?, externalContact as ExternalContact?)
}
