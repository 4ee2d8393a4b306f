/*
 * Converts PromoInfo to and from a JSON object with the keys id, name, discountPercent and
 * endDate, using Moshi. The String and Int adapters are fetched once from the given Moshi instance
 * and reused on every call. Reading fills local slots and builds PromoInfo only after the whole
 * object is consumed, while writing emits the four keys in a fixed order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PromoInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromoInfo>() {
  /**
   * Key order fixes the indexes selectName returns: 0 id, 1 name, 2 discountPercent, 3 endDate;
   * reordering these strings requires renumbering the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "discountPercent",
      "endDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "discountPercent")

  public override fun toString(): String = "GeneratedJsonAdapter(PromoInfo)"

  public override fun fromJson(reader: JsonReader): PromoInfo {
    var id: String? = null
    var name: String? = null
    var discountPercent: Int? = null
    var endDate: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so with two id entries the last one wins; an
    // explicit JSON null for any key throws at once.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> discountPercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "discountPercent", "discountPercent", reader)
        3 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-key checks run only after endObject, so an object holding just id and name fails
    // here with missingProperty rather than partway through reading.
    return PromoInfo(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        discountPercent = discountPercent ?: throw Util.missingProperty("discountPercent",
            "discountPercent", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PromoInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("discountPercent")
    intAdapter.toJson(writer, value.discountPercent)
    writer.name("endDate")
    stringAdapter.toJson(writer, value.endDate)
    writer.endObject()
  }
}
