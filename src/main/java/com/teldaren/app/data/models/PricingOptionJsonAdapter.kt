/*
 * Maps a PricingOption to and from a JSON object with seven keys. Of these, duration and label are
 * required, and the five price and product fields may be null or missing. Four Moshi adapters are
 * built once per instance: Int and String adapters for the required fields, and nullable Int and
 * String adapters shared by the optional ones. Parsing fills locals by option index, skips unknown
 * names and validates the required fields after the object closes.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PricingOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PricingOption>() {
  /**
   * This order fixes the indices matched in fromJson, from 0 for duration to 6 for savePercent, so
   * adding a key means updating both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("duration", "label", "totalCents",
      "originalCents", "monthlyCents", "iapProductId", "savePercent")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "duration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalCents")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iapProductId")

  override fun fromJson(reader: JsonReader): PricingOption {
    var duration: Int? = null
    var label: String? = null
    var totalCents: Int? = null
    var originalCents: Int? = null
    var monthlyCents: Int? = null
    var iapProductId: String? = null
    var savePercent: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> duration = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("duration", "duration", reader)
        1 -> label = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("label", "label", reader)
        // Optional fields treat a JSON null and an absent key alike, as null, and a later
        // duplicate key overwrites an earlier one.
        2 -> totalCents = nullableIntAdapter.fromJson(reader)
        3 -> originalCents = nullableIntAdapter.fromJson(reader)
        4 -> monthlyCents = nullableIntAdapter.fromJson(reader)
        5 -> iapProductId = nullableStringAdapter.fromJson(reader)
        6 -> savePercent = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing duration or label throws; for example, {"duration":12} fails on label.
    return PricingOption(
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        totalCents = totalCents,
        originalCents = originalCents,
        monthlyCents = monthlyCents,
        iapProductId = iapProductId,
        savePercent = savePercent
    )
  }

  /**
   * Every key is written. An optional null goes through nullValue, so whether its key appears
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: PricingOption?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("totalCents")
    nullableIntAdapter.toJson(writer, value.totalCents)
    writer.name("originalCents")
    nullableIntAdapter.toJson(writer, value.originalCents)
    writer.name("monthlyCents")
    nullableIntAdapter.toJson(writer, value.monthlyCents)
    writer.name("iapProductId")
    nullableStringAdapter.toJson(writer, value.iapProductId)
    writer.name("savePercent")
    nullableIntAdapter.toJson(writer, value.savePercent)
    writer.endObject()
  }

  /**
   * The capacity of 35 is the exact length of GeneratedJsonAdapter(PricingOption).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PricingOption").append(')')
  }
}
