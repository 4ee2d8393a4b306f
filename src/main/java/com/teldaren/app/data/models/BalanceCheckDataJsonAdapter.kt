/*
 * Converts BalanceCheckData to and from JSON with Moshi, using a Boolean adapter for allowed and a
 * nullable String adapter for reason. fromJson requires allowed as a non-null JSON boolean,
 * accepts reason as absent or null, and skips any other key.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * //
 * // The original model can be found at:
 * // [com.teldaren.app.data.models.BalanceCheckData]
 * ```
 */
@Suppress(
  names = ["ClassName", "DEPRECATION", "EXPOSED_PARAMETER_TYPE",
      "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName",
      "UNCHECKED_CAST", "UnusedImport"],
)
public class BalanceCheckDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BalanceCheckData>() {
  /**
   * Index 0 is allowed and 1 is reason; a repeated key overwrites the earlier value in the loop.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowed", "reason")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allowed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reason")

  public override fun fromJson(reader: JsonReader): BalanceCheckData {
    var allowed: Boolean? = null
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for allowed throws unexpectedNull rather than falling back to false.
        0 -> allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed",
            "allowed", reader)
        1 -> reason = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing allowed throws missingProperty, while a missing reason simply passes null.
    return BalanceCheckData(
        allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
        reason = reason,
    )
  }

  /**
   * Throws on a null value instead of writing JSON null; a null reason is handed to the nullable
   * adapter as is.
   */
  public override fun toJson(writer: JsonWriter, `value`: BalanceCheckData?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowed")
    booleanAdapter.toJson(writer, `value`.allowed)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, `value`.reason)
    writer.endObject()
  }

  /**
   * 38 is the exact length of "GeneratedJsonAdapter(BalanceCheckData)".
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BalanceCheckData").append(')') }
}
