/*
 * Converts DeleteCallByNumberRequest to and from a JSON object with one required string field.
 * Reading matches each key against a prebuilt option table and hands the value to a string adapter
 * taken from the Moshi instance. Unknown keys are skipped. Writing always emits the single key.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteCallByNumberRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeleteCallByNumberRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("remoteNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remoteNumber")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DeleteCallByNumberRequest").append(')') }

  override fun fromJson(reader: JsonReader): DeleteCallByNumberRequest {
    var remoteNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, whereas a repeated key simply overwrites the earlier
        // value.
        0 -> remoteNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remoteNumber", "remoteNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching the end of the object without seeing the key is an error, so an empty object {} is
    // rejected.
    return DeleteCallByNumberRequest(
        remoteNumber = remoteNumber ?: throw Util.missingProperty("remoteNumber", "remoteNumber",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeleteCallByNumberRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remoteNumber")
    stringAdapter.toJson(writer, value_.remoteNumber)
    writer.endObject()
  }
}
