/*
 * Serializes SupportMessageRequest to a JSON object with "subject" followed by "message", and
 * parses it back. Parsing scans keys through a fixed options table and ignores unrecognized keys.
 * It requires a non-null "message", while "subject" may be null or absent.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportMessageRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SupportMessageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subject", "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subject")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(SupportMessageRequest)"

  override fun fromJson(reader: JsonReader): SupportMessageRequest {
    var subject: String? = null
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The subject is passed explicitly to the constructor below. An absent key therefore
        // yields null through this local, not through the Kotlin default value.
        0 -> subject = nullableStringAdapter.fromJson(reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return SupportMessageRequest(
      subject = subject,
      message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SupportMessageRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value.subject)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
