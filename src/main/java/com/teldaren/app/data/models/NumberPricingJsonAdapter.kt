/*
 * Converts NumberPricing to and from JSON. Five keys are required: a JSON null fails with
 * unexpectedNull and an absent key fails with missingProperty. options and promo have defaults, so
 * reading them clears bits 5 and 6 of mask0. When both were read, fromJson calls the constructor
 * directly. Otherwise it calls the default-argument constructor found by reflection and cached in
 * constructorRef, passing mask0 so absent keys take their defaults. toJson writes all seven keys
 * in declaration order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NumberPricingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NumberPricing>() {
  /**
   * This index order must match the when branches and the bit numbers; options is index 5, hence
   * bit 0x20.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "tierKey", "tierName", "monthlyCents",
      "has1moOption", "options", "promo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  /**
   * Looked up with the primitive Int class, so this adapter is for a non-null value; a null result
   * is still guarded by the unexpectedNull checks below.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "monthlyCents")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "has1moOption")

  /**
   * Types.newParameterizedType builds List<PricingOption>, so Moshi can choose an adapter for the
   * element type, which the plain List class would not carry.
   */
  private val listOfPricingOptionAdapter: JsonAdapter<List<PricingOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PricingOption::class.java),
      emptySet(), "options")

  private val nullablePromoInfoAdapter: JsonAdapter<PromoInfo?> =
      moshi.adapter(PromoInfo::class.java, emptySet(), "promo")

  @Volatile
  private var constructorRef: Constructor<NumberPricing>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NumberPricing").append(')') }

  override fun fromJson(reader: JsonReader): NumberPricing {
    var readCountry: String? = null
    var readTierKey: String? = null
    var readTierName: String? = null
    var readMonthlyCents: Int? = null
    var readHas1moOption: Boolean? = null
    var readOptions: List<PricingOption>? = null
    var readPromo: PromoInfo? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          readCountry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
              "country", reader)
        }
        1 -> {
          readTierKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tierKey",
              "tierKey", reader)
        }
        2 -> {
          readTierName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tierName",
              "tierName", reader)
        }
        3 -> {
          readMonthlyCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthlyCents",
              "monthlyCents", reader)
        }
        4 -> {
          readHas1moOption = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("has1moOption",
              "has1moOption", reader)
        }
        5 -> {
          readOptions = listOfPricingOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
              "options", reader)
          // The bit is cleared only after a non-null list was read, which lets the
          // direct-constructor path cast readOptions without a null check.
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          // An explicit null promo also clears bit 6, so it counts as present and stays null.
          readPromo = nullablePromoInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -97 is every bit set except 0x20 and 0x40, so both defaulted keys were read. Example: JSON
    // without promo gives -33, and the reflective path fills promo from its default.
    if (mask0 == -97) {
      @Suppress("UNCHECKED_CAST")
      return NumberPricing(
        readCountry ?: throw Util.missingProperty("country", "country", reader),
        readTierKey ?: throw Util.missingProperty("tierKey", "tierKey", reader),
        readTierName ?: throw Util.missingProperty("tierName", "tierName", reader),
        readMonthlyCents ?: throw Util.missingProperty("monthlyCents", "monthlyCents", reader),
        readHas1moOption ?: throw Util.missingProperty("has1moOption", "has1moOption", reader),
        readOptions as List<PricingOption>,
        readPromo
      )
    }
    // Int and Boolean use javaPrimitiveType because those properties are non-null primitives. The
    // list must mirror NumberPricing's parameter order, followed by the mask and the marker.
    val localConstructor: Constructor<NumberPricing> = this.constructorRef ?: NumberPricing::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java, PromoInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
        readCountry ?: throw Util.missingProperty("country", "country", reader),
        readTierKey ?: throw Util.missingProperty("tierKey", "tierKey", reader),
        readTierName ?: throw Util.missingProperty("tierName", "tierName", reader),
        readMonthlyCents ?: throw Util.missingProperty("monthlyCents", "monthlyCents", reader),
        readHas1moOption ?: throw Util.missingProperty("has1moOption", "has1moOption", reader),
        readOptions,
        readPromo,
        mask0,
        null
    )
  }

  /**
   * Keys are written in the same order as the options list, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, `value`: NumberPricing?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("tierKey")
    stringAdapter.toJson(writer, value.tierKey)
    writer.name("tierName")
    stringAdapter.toJson(writer, value.tierName)
    writer.name("monthlyCents")
    intAdapter.toJson(writer, value.monthlyCents)
    writer.name("has1moOption")
    booleanAdapter.toJson(writer, value.has1moOption)
    writer.name("options")
    listOfPricingOptionAdapter.toJson(writer, value.options)
    writer.name("promo")
    nullablePromoInfoAdapter.toJson(writer, value.promo)
    writer.endObject()
  }
}
