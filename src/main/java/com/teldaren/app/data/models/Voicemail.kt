/*
 * Holds one voicemail read from JSON by a Moshi-generated adapter, with keys named by the Json
 * annotations. Read-only properties and the get…Value functions return the stored fields under
 * other names and store nothing of their own. A static copy and an extra constructor take trailing
 * mask and marker arguments. Copy picks each field from the source or from its argument by bit.
 * The constructor ignores both and casts the two untyped nested arguments, so a wrong type there
 * throws ClassCastException.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys without a Json annotation (id, transcription, phoneNumber) use the property name itself.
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
    /**
     * Non-null like createdAt, unlike the other two aliases.
     */
    val timestamp: String get() = createdAt
    /** The accessors the call history calls from Java. */
    fun getFromNumberValue() = fromNumber
    fun getPhoneNumberValue() = phoneNumber
    fun getExternalContactValue() = externalContact
    fun getIdValue() = id

    /**
     * Bits 1, 2, 4 … 512 follow the constructor's parameter order. For example, mask 6 keeps the
     * source's fromNumber and durationSeconds and takes every other field from the arguments. With
     * bit 1 or bit 128 clear, a null id or createdAt throws NullPointerException.
     */
    companion object {
        /** copy() in its defaults-mask form (CallLogComposables): a set bit keeps the source's field. */
        @JvmStatic fun copy(
            source: Voicemail, id: String?, fromNumber: String?, durationSeconds: Int?, recordingUrl: String?, playUrl: String?,
            transcription: String?, isRead: Boolean, createdAt: String?, phoneNumber: NestedPhoneNumber?, externalContact: ExternalContact?,
            mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
        ) = Voicemail(
            if (mask and 1 != 0) source.id else id!!, if (mask and 2 != 0) source.fromNumber else fromNumber,
            if (mask and 4 != 0) source.durationSeconds else durationSeconds, if (mask and 8 != 0) source.recordingUrl else recordingUrl,
            if (mask and 16 != 0) source.playUrl else playUrl, if (mask and 32 != 0) source.transcription else transcription,
            if (mask and 64 != 0) source.isRead else isRead, if (mask and 128 != 0) source.createdAt else createdAt!!,
            if (mask and 256 != 0) source.phoneNumber else phoneNumber, if (mask and 512 != 0) source.externalContact else externalContact,
        )
    }

    /** The defaults' mask form (mask, marker) as VoicemailScreenKt's sample list calls it from Java. */
    constructor(
        id: String, fromNumber: String?, durationSeconds: Int?, recordingUrl: String?, playUrl: String?, transcription: String?,
        isRead: Boolean, createdAt: String, phoneNumber: Any?, externalContact: Any?, @Suppress("UNUSED_PARAMETER") mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(id, fromNumber, durationSeconds, recordingUrl, playUrl, transcription, isRead, createdAt,
        phoneNumber as NestedPhoneNumber?, externalContact as ExternalContact?)
}
