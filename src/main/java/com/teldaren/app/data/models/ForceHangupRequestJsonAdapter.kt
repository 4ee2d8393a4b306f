/*
 * Converts ForceHangupRequest to and from a JSON object with a nullable callControlId and a
 * required destination. Two adapters from the same Moshi instance handle the fields: one lets null
 * through and one does not. Reading matches keys by index in the option table and skips unknown
 * keys. It checks for a missing destination only after the object is closed.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForceHangupRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ForceHangupRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("callControlId", "destination")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "callControlId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "destination")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ForceHangupRequest").append(')') }

  override fun fromJson(reader: JsonReader): ForceHangupRequest {
    var callControlId: String? = null
    var destination: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null and absent both end as a null callControlId; a repeated key keeps the last value.
        0 -> callControlId = nullableStringAdapter.fromJson(reader)
        1 -> destination = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destination",
            "destination", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ForceHangupRequest(
        callControlId = callControlId,
        destination = destination ?: throw Util.missingProperty("destination", "destination",
            reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ForceHangupRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("callControlId")
    nullableStringAdapter.toJson(writer, value_.callControlId)
    writer.name("destination")
    stringAdapter.toJson(writer, value_.destination)
    writer.endObject()
  }
}
