/*
 * Converts NumberRenewResult to and from a JSON object for Moshi. fromJson matches each name
 * against options by index and decodes the number with the PhoneNumber adapter and both integers
 * with the single Int adapter. It builds the result only once all three fields are seen. Unknown
 * names are skipped, and a repeated name keeps its last value. toJson writes the three fields back
 * in a fixed order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NumberRenewResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NumberRenewResult>() {
  /**
   * Each name's index here is its branch number in fromJson's when, so reordering this list
   * without renumbering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("number", "chargedCents", "months")

  private val phoneNumberAdapter: JsonAdapter<PhoneNumber> = moshi.adapter<PhoneNumber>(PhoneNumber::class.java, emptySet(), "number")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "chargedCents")

  override fun toString(): String = "GeneratedJsonAdapter(NumberRenewResult)"

  override fun fromJson(reader: JsonReader): NumberRenewResult {
    var number: PhoneNumber? = null
    var chargedCents: Int? = null
    var months: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options and leaves that name unconsumed, which is
      // why the -1 branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> number = phoneNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)

        1 -> chargedCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargedCents",
            "chargedCents", reader)

        2 -> months = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("months", "months",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared arrives here as null and raises missingProperty, while an
    // explicit JSON null was already rejected inside the loop by unexpectedNull.
    return NumberRenewResult(
        number = number ?: throw Util.missingProperty("number", "number", reader),
        chargedCents = chargedCents ?: throw Util.missingProperty("chargedCents", "chargedCents",
            reader),
        months = months ?: throw Util.missingProperty("months", "months", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NumberRenewResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    phoneNumberAdapter.toJson(writer, value_.number)
    writer.name("chargedCents")
    intAdapter.toJson(writer, value_.chargedCents)
    writer.name("months")
    intAdapter.toJson(writer, value_.months)
    writer.endObject()
  }
}
