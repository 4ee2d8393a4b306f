/*
 * Converts SmsMobileForwardingRequest to and from a JSON object with the keys "mobileNumber" and
 * "enabled", using Moshi. Reading walks the object once and matches each key against a fixed
 * options table. Values go into locals, and the request is built only after the closing brace.
 * Writing emits both keys in a fixed order. "enabled" must be present and non-null, while
 * "mobileNumber" may be absent or null.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsMobileForwardingRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SmsMobileForwardingRequest>() {
  /**
   * selectName returns the position of a key in this table, 0 for "mobileNumber" and 1 for
   * "enabled". The when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobileNumber",
      "enabled")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "mobileNumber")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

  override fun toString(): String = "GeneratedJsonAdapter(SmsMobileForwardingRequest)"

  override fun fromJson(reader: JsonReader): SmsMobileForwardingRequest {
    var mobileNumber: String? = null
    var enabled: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mobileNumber = nullableStringAdapter.fromJson(reader)
        // A JSON null fails here at once. Without this check it would be left as null and later
        // reported as a missing property instead.
        1 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return SmsMobileForwardingRequest(
      mobileNumber = mobileNumber,
      enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SmsMobileForwardingRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("mobileNumber")
    // A null number goes through the nullable adapter, so it is written as a JSON null instead of
    // failing.
    nullableStringAdapter.toJson(writer, value.mobileNumber)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }
}
