/*
 * Reads and writes RateForNumber as a JSON object with seven required keys: a country string and
 * six doubles. fromJson keeps each value in a nullable local and skips unknown keys. After the
 * object closes, it checks that every field was seen and calls the constructor directly. No
 * defaults exist, so there is no mask and no reflective path. toJson writes the same seven keys
 * back in a fixed order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RateForNumberJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RateForNumber>() {
  /**
   * Positions here match the when branches in fromJson, which index into this list. Adding a key
   * needs both an entry here and a branch there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "callOutboundCents",
      "smsOutboundCents", "callInboundCents", "smsInboundCents", "callForwardCents",
      "monthlyRentalCents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  /**
   * A single adapter for the primitive double type serves all six cent fields, on both read and
   * write.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "callOutboundCents")

  public override fun fromJson(reader: JsonReader): RateForNumber {
    var country: String? = null
    var callOutboundCents: Double? = null
    var smsOutboundCents: Double? = null
    var callInboundCents: Double? = null
    var smsInboundCents: Double? = null
    var callForwardCents: Double? = null
    var monthlyRentalCents: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that is not in options returns -1, so both the name and its whole value are
      // skipped, including nested objects or arrays.
      when (reader.selectName(options)) {
        0 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        // A JSON null for a required double is rejected rather than stored. A repeated key keeps
        // the last value read.
        1 -> callOutboundCents = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "callOutboundCents", "callOutboundCents", reader)
        2 -> smsOutboundCents = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "smsOutboundCents", "smsOutboundCents", reader)
        3 -> callInboundCents = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "callInboundCents", "callInboundCents", reader)
        4 -> smsInboundCents = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "smsInboundCents", "smsInboundCents", reader)
        5 -> callForwardCents = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "callForwardCents", "callForwardCents", reader)
        6 -> monthlyRentalCents = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "monthlyRentalCents", "monthlyRentalCents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in order, so the first absent field in parameter order is the one
    // reported. If both callInboundCents and monthlyRentalCents are missing, the error names
    // callInboundCents.
    return RateForNumber(
        country = country ?: throw Util.missingProperty("country", "country", reader),
        callOutboundCents = callOutboundCents ?: throw Util.missingProperty("callOutboundCents",
            "callOutboundCents", reader),
        smsOutboundCents = smsOutboundCents ?: throw Util.missingProperty("smsOutboundCents",
            "smsOutboundCents", reader),
        callInboundCents = callInboundCents ?: throw Util.missingProperty("callInboundCents",
            "callInboundCents", reader),
        smsInboundCents = smsInboundCents ?: throw Util.missingProperty("smsInboundCents",
            "smsInboundCents", reader),
        callForwardCents = callForwardCents ?: throw Util.missingProperty("callForwardCents",
            "callForwardCents", reader),
        monthlyRentalCents = monthlyRentalCents ?: throw Util.missingProperty("monthlyRentalCents",
            "monthlyRentalCents", reader)
    )
  }

  /**
   * A null value throws unless the adapter is wrapped with nullSafe(). Every field is non-null, so
   * all seven keys are always emitted.
   */
  public override fun toJson(writer: JsonWriter, value_: RateForNumber?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("callOutboundCents")
    doubleAdapter.toJson(writer, value_.callOutboundCents)
    writer.name("smsOutboundCents")
    doubleAdapter.toJson(writer, value_.smsOutboundCents)
    writer.name("callInboundCents")
    doubleAdapter.toJson(writer, value_.callInboundCents)
    writer.name("smsInboundCents")
    doubleAdapter.toJson(writer, value_.smsInboundCents)
    writer.name("callForwardCents")
    doubleAdapter.toJson(writer, value_.callForwardCents)
    writer.name("monthlyRentalCents")
    doubleAdapter.toJson(writer, value_.monthlyRentalCents)
    writer.endObject()
  }

  /**
   * 35 is the length of "GeneratedJsonAdapter(RateForNumber)".
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RateForNumber").append(')')
    }
}
