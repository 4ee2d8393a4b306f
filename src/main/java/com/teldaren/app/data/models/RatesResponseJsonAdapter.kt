/*
 * Reads and writes RatesResponse as an object holding a single countries array. Each element goes
 * through the adapter Moshi resolves for RateCountry. Any other keys are skipped.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RatesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RatesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countries")

  /**
   * Types.newParameterizedType builds the List<RateCountry> type so Moshi can resolve an element
   * adapter for the list.
   */
  private val listOfRateCountryAdapter: JsonAdapter<List<RateCountry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RateCountry::class.java),
      emptySet(), "countries")

  public override fun fromJson(reader: JsonReader): RatesResponse {
    var countries: List<RateCountry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted as an empty list, but a JSON null throws here.
        0 -> countries = listOfRateCountryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countries",
            "countries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing countries key throws only after the whole object has been read.
    return RatesResponse(
        countries = countries ?: throw Util.missingProperty("countries", "countries", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RatesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countries")
    listOfRateCountryAdapter.toJson(writer, value_.countries)
    writer.endObject()
  }

  /**
   * 35 is the length of "GeneratedJsonAdapter(RatesResponse)".
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RatesResponse").append(')')
    }
}
