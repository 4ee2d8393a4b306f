/*
 * Reads and writes DeviceTokenRequest as a JSON object whose only field may be null. Keys are
 * matched through a prebuilt option table, and unknown keys are skipped together with their
 * values, so extra fields do not break parsing.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceTokenRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fcmToken")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fcmToken")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DeviceTokenRequest").append(')') }

  override fun fromJson(reader: JsonReader): DeviceTokenRequest {
    var fcmToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both a JSON null and an absent key leave the token null, so the two cases cannot be told
        // apart after parsing.
        0 -> fcmToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceTokenRequest(
        fcmToken = fcmToken,
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fcmToken")
    nullableStringAdapter.toJson(writer, value_.fcmToken)
    writer.endObject()
  }
}
