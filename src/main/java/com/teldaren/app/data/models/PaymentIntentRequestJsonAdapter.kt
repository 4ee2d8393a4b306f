/*
 * Converts PaymentIntentRequest to and from a one-field JSON object for Moshi. fromJson scans the
 * names, keeps the last amountCents it sees and skips any other name. It fails if the field is
 * missing or null. toJson writes just that field.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentIntentRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentIntentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amountCents")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "amountCents")

  override fun toString(): String = "GeneratedJsonAdapter(PaymentIntentRequest)"

  override fun fromJson(reader: JsonReader): PaymentIntentRequest {
    var amountCents: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amountCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountCents",
            "amountCents", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with amountCents 500 and an extra note key yields 500, with the note
    // skipped, while an empty object throws missingProperty.
    return PaymentIntentRequest(
        amountCents = amountCents ?: throw Util.missingProperty("amountCents", "amountCents",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentIntentRequest?) {
    // A null value is rejected up front because the written object always needs its one non-null
    // field.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amountCents")
    intAdapter.toJson(writer, value_.amountCents)
    writer.endObject()
  }
}
