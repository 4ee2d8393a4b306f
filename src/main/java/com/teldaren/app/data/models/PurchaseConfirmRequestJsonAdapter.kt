/*
 * Reads and writes PurchaseConfirmRequest as a JSON object holding a single intentId string
 * through Moshi. Reading throws if intentId is JSON null, and throws after the object closes if
 * intentId never appeared; writing always emits exactly that one key.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PurchaseConfirmRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseConfirmRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("intentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "intentId")

  public override fun toString(): String = "GeneratedJsonAdapter(PurchaseConfirmRequest)"

  public override fun fromJson(reader: JsonReader): PurchaseConfirmRequest {
    var intentId: String? = null
    reader.beginObject()
    // Keys other than intentId have both name and value skipped, so extra fields in the input do
    // not break parsing.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> intentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intentId",
            "intentId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseConfirmRequest(
        intentId = intentId ?: throw Util.missingProperty("intentId", "intentId", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null, so nullable output needs this adapter
   * wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: PurchaseConfirmRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("intentId")
    stringAdapter.toJson(writer, value.intentId)
    writer.endObject()
  }
}
