/*
 * Reads and writes ResumeTransactionResponse as a JSON object. fromJson matches each key by its
 * index in options and decodes every value through one shared nullable string adapter. It skips
 * keys it does not know, so a field whose key never appears stays null. toJson writes all four
 * keys in a fixed order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Code from moshi-kotlin-codegen.

@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantExplicitType", "LocalVariableName")
public class ResumeTransactionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResumeTransactionResponse>() {
  /**
   * Indices 0 to 3 here are the branch numbers in fromJson. Reordering these names without also
   * reordering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientSecret", "paymentIntentId", 
      "intentId", "environment")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clientSecret")

  public override fun fromJson(reader: JsonReader): ResumeTransactionResponse {
    var clientSecret: String? = null
    var paymentIntentId: String? = null
    var intentId: String? = null
    var environment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> clientSecret = nullableStringAdapter.fromJson(reader)
        1 -> paymentIntentId = nullableStringAdapter.fromJson(reader)
        2 -> intentId = nullableStringAdapter.fromJson(reader)
        3 -> environment = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed, because skipName alone would leave the reader on the unknown
          // value instead of on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} yields a response with all four fields null.
    return ResumeTransactionResponse(
        clientSecret = clientSecret,
        paymentIntentId = paymentIntentId,
        intentId = intentId,
        environment = environment,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResumeTransactionResponse?) {
    if (value_ == null) {
      // Only a non-null value is accepted here; null has to be handled by a nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientSecret")
    nullableStringAdapter.toJson(writer, value_.clientSecret)
    writer.name("paymentIntentId")
    nullableStringAdapter.toJson(writer, value_.paymentIntentId)
    writer.name("intentId")
    nullableStringAdapter.toJson(writer, value_.intentId)
    writer.name("environment")
    nullableStringAdapter.toJson(writer, value_.environment)
    writer.endObject()
  }

  /**
   * Capacity 47 is the exact result length: 21 for "GeneratedJsonAdapter(", 25 for the type name
   * and 1 for ')'.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ResumeTransactionResponse").append(')') }
}
