/*
 * Maps StripeIntentResponse to and from a JSON object with the keys "clientSecret" and
 * "paymentIntentId". It keeps two Moshi string adapters, one that rejects null and one that allows
 * it. As a result, the secret is required while the intent id may be null or missing. fromJson
 * fills locals from matched keys, skips unknown ones, and checks the required field only after
 * endObject. toJson writes both keys in order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StripeIntentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StripeIntentResponse>() {
  /**
   * selectName returns the position of each key here, 0 for the secret and 1 for the id. The when
   * branches in fromJson depend on these numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientSecret", "paymentIntentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientSecret")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentIntentId")

  override fun toString(): String = "GeneratedJsonAdapter(StripeIntentResponse)"

  override fun fromJson(reader: JsonReader): StripeIntentResponse {
    var clientSecret: String? = null
    var paymentIntentId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> clientSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientSecret", "clientSecret",
            reader)
        // An absent key and a JSON null both leave the id null, so the two cases cannot be told
        // apart after decoding.
        1 -> paymentIntentId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return StripeIntentResponse(
      clientSecret = clientSecret ?: throw Util.missingProperty("clientSecret", "clientSecret",
          reader),
      paymentIntentId = paymentIntentId
    )
  }

  override fun toJson(writer: JsonWriter, value: StripeIntentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("clientSecret")
    stringAdapter.toJson(writer, value.clientSecret)
    writer.name("paymentIntentId")
    nullableStringAdapter.toJson(writer, value.paymentIntentId)
    writer.endObject()
  }
}
