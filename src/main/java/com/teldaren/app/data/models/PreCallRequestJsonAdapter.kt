/*
 * Reads and writes a PreCallRequest as a JSON object whose only field is the string
 * calleeSipUsername. The Moshi string adapter is obtained once, in the constructor. Reading steps
 * through the object's names, keeps that field and skips any other name. The request is built only
 * after the object has been closed.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreCallRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PreCallRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("calleeSipUsername")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "calleeSipUsername")

  /**
   * A JSON null and an absent key both throw, so any request this returns holds a username. If the
   * key appears twice, the last value wins.
   */
  override fun fromJson(reader: JsonReader): PreCallRequest {
    var calleeSipUsername: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> calleeSipUsername = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("calleeSipUsername", "calleeSipUsername", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PreCallRequest(
        calleeSipUsername = calleeSipUsername ?:
            throw Util.missingProperty("calleeSipUsername", "calleeSipUsername", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PreCallRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("calleeSipUsername")
    stringAdapter.toJson(writer, value.calleeSipUsername)
    writer.endObject()
  }

  /**
   * The capacity of 36 is the exact length of GeneratedJsonAdapter(PreCallRequest).
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PreCallRequest").append(')')
  }
}
