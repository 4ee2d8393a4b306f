/*
 * Converts ActivityItem to and from JSON with Moshi. It reads fields in any order and writes them
 * in a fixed order. fromJson matches each name through a prebuilt Options table and keeps each
 * value in a local variable. It builds the item only after the closing brace, so a missing id or
 * type is reported at that point. toJson passes all eight fields to the writer, including null
 * ones.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivityItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityItem>() {
  /**
   * The position of each name here is the branch number that selectName returns in fromJson, so
   * any added or reordered name must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "direction",
      "remoteNumber", "localNumber", "preview", "timestamp", "status")

  /**
   * Shared by id and type; when it returns null for either, the caller turns that into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by the six optional fields; a JSON null simply leaves that field null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "direction")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ActivityItem").append(')') }

  override fun fromJson(reader: JsonReader): ActivityItem {
    var id: String? = null
    var type: String? = null
    var direction: String? = null
    var remoteNumber: String? = null
    var localNumber: String? = null
    var preview: String? = null
    var timestamp: String? = null
    var status: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of a known name, or -1 for any other; a name that appears twice
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit null fails here at once, whereas an absent id is caught only when the item
        // is built.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        2 -> direction = nullableStringAdapter.fromJson(reader)
        3 -> remoteNumber = nullableStringAdapter.fromJson(reader)
        4 -> localNumber = nullableStringAdapter.fromJson(reader)
        5 -> preview = nullableStringAdapter.fromJson(reader)
        6 -> timestamp = nullableStringAdapter.fromJson(reader)
        7 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After skipName, this discards the whole value, however deeply nested, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Optional fields never seen stay null; for example, {"id":"a","type":"call"} yields an item
    // whose other six fields are all null.
    return ActivityItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        direction = direction,
        remoteNumber = remoteNumber,
        localNumber = localNumber,
        preview = preview,
        timestamp = timestamp,
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActivityItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in declaration order, whatever order they were read in.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("direction")
    nullableStringAdapter.toJson(writer, value_.direction)
    writer.name("remoteNumber")
    nullableStringAdapter.toJson(writer, value_.remoteNumber)
    writer.name("localNumber")
    nullableStringAdapter.toJson(writer, value_.localNumber)
    writer.name("preview")
    nullableStringAdapter.toJson(writer, value_.preview)
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value_.timestamp)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
