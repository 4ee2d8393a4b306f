/*
 * Maps BlockNumberRequest to and from a JSON object with a required "phoneNumber" string and an
 * optional "reason". fromJson collects each recognised field into a local and skips unknown names
 * together with their values. It checks required fields only after endObject, and toJson writes
 * both names in a fixed order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BlockNumberRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockNumberRequest>() {
  /**
   * selectName returns the position in this list, so 0 is phoneNumber and 1 is reason; reordering
   * the names means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "reason")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "phoneNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "reason")

  public override fun fromJson(reader: JsonReader): BlockNumberRequest {
    var phoneNumber: String? = null
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phoneNumber", reader)
        }
        1 -> {
          // Null and absent both leave reason null, matching the constructor default.
          reason = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlockNumberRequest(
      phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
      reason = reason
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BlockNumberRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("reason")
    // A null reason is either written as null or omitted together with its name, depending on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BlockNumberRequest").append(')') }
}
