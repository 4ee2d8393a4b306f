/*
 * Models a recording for Moshi's generated adapter. Only id is non-null. transcription and callLog
 * default to null when absent, and each @Json name equals its property name.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recording(
    @Json(name = "id")           val id: String,
    @Json(name = "recordingUrl")  val recordingUrl: String?,
    @Json(name = "playUrl")       val playUrl: String?,
    @Json(name = "durationSeconds") val durationSeconds: Int?,
    @Json(name = "status")        val status: String?,
    @Json(name = "createdAt")     val createdAt: String?,
    @Json(name = "transcription") val transcription: String? = null,
    @Json(name = "callLog")       val callLog: NestedCallLog? = null
)
