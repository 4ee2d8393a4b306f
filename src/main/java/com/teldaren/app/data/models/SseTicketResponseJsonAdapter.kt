/*
 * Reads and writes SseTicketResponse as a JSON object whose only recognized key is "ticket", using
 * Moshi's string adapter. fromJson skips any other key with its value and keeps the last "ticket"
 * value seen. It builds the response only after the object ends. toJson writes just that one key.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SseTicketResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SseTicketResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ticket")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ticket")

  override fun toString(): String = "GeneratedJsonAdapter(SseTicketResponse)"

  override fun fromJson(reader: JsonReader): SseTicketResponse {
    var ticket: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null ticket throws here. If the key is repeated, the later value overwrites the
        // earlier one.
        0 -> ticket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticket", "ticket",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return SseTicketResponse(
      ticket = ticket ?: throw Util.missingProperty("ticket", "ticket", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SseTicketResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("ticket")
    stringAdapter.toJson(writer, value.ticket)
    writer.endObject()
  }
}
