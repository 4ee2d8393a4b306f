/*
 * Converts CallForwardingRequest to and from JSON with an optional "forwardingNumber" and a
 * required boolean "enabled". fromJson gathers both into nullable locals while looping over names
 * and skipping unknown ones. Only after endObject does it reject a missing enabled, and toJson
 * writes forwardingNumber first, then enabled.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CallForwardingRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CallForwardingRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("forwardingNumber", "enabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "forwardingNumber")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "enabled")

  public override fun fromJson(reader: JsonReader): CallForwardingRequest {
    var forwardingNumber: String? = null
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no check here: null or absent both give a null forwardingNumber, so
          // {"enabled":false} parses with no number.
          forwardingNumber = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // enabled has no constructor default, so both an explicit null here and its absence
          // below raise errors.
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CallForwardingRequest(
      forwardingNumber = forwardingNumber,
      enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  /**
   * A null value throws immediately; wrapping the adapter with nullSafe() writes JSON null
   * instead.
   */
  public override fun toJson(writer: JsonWriter, value_: CallForwardingRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("forwardingNumber")
    nullableStringAdapter.toJson(writer, value_.forwardingNumber)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }

  /**
   * 43 = 21 + 21 for "CallForwardingRequest" + 1.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CallForwardingRequest").append(')') }
}
