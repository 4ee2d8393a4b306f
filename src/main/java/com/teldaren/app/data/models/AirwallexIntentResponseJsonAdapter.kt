/*
 * Converts AirwallexIntentResponse to and from JSON with Moshi. fromJson gathers the three fields
 * in any order, skips unknown names, and builds the object after the closing brace. toJson writes
 * the fields back in declaration order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AirwallexIntentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AirwallexIntentResponse>() {
  /**
   * Positions 0 to 2 must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("intentId", "clientSecret",
      "environment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "intentId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "environment")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AirwallexIntentResponse").append(')') }

  override fun fromJson(reader: JsonReader): AirwallexIntentResponse {
    var intentId: String? = null
    var clientSecret: String? = null
    var environment: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for intentId or clientSecret fails immediately, while a missing one fails
        // only at construction.
        0 -> intentId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("intentId", "intentId", reader)
        1 -> clientSecret = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clientSecret", "clientSecret", reader)
        // environment accepts null and stays null when the field is absent.
        2 -> environment = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the unknown field's entire value so parsing continues at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"intentId":"i","clientSecret":"s"} builds an object whose environment is null.
    return AirwallexIntentResponse(
        intentId = intentId ?: throw Util.missingProperty("intentId", "intentId", reader),
        clientSecret = clientSecret ?: throw Util.missingProperty("clientSecret", "clientSecret",
            reader),
        environment = environment
    )
  }

  override fun toJson(writer: JsonWriter, value_: AirwallexIntentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("intentId")
    stringAdapter.toJson(writer, value_.intentId)
    writer.name("clientSecret")
    stringAdapter.toJson(writer, value_.clientSecret)
    // environment is passed even when null; whether its name then appears depends on the writer's
    // null handling.
    writer.name("environment")
    nullableStringAdapter.toJson(writer, value_.environment)
    writer.endObject()
  }
}
