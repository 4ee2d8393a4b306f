/*
 * Reads and writes RateCountry as a JSON object with six known keys, ignoring any other keys.
 * fromJson collects each value into a local, records in mask0 which of the last three fields were
 * present, and then builds the object. If all three were present it calls the constructor
 * directly. Otherwise it calls, through reflection, the synthetic constructor that fills the
 * missing ones with their defaults. That constructor is looked up once and cached in
 * constructorRef. country and name must be present and non-null.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RateCountryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RateCountry>() {
  /**
   * The index selectName returns is a key's position in this list, and the when branches in
   * fromJson rely on that order. A new key must be appended here and given a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "flag", "name",
      "callPerMinute", "smsPerMessage", "monthlyRental")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "flag")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "callPerMinute")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "monthlyRental")

  @Volatile
  private var constructorRef: Constructor<RateCountry>? = null

  override fun fromJson(reader: JsonReader): RateCountry {
    var country: String? = null
    var flag: String? = null
    var name: String? = null
    var callPerMinute: Double? = null
    var smsPerMessage: Double? = null
    var monthlyRental: Int? = null
    // Starts with every bit set; a set bit tells the defaults constructor to use the default for
    // that parameter position. Reading key 3, 4 or 5 clears bit 3 (8), bit 4 (16) or bit 5 (32)
    // respectively.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for country or name throws at once, while a missing key is caught only after
        // endObject. A repeated key simply overwrites the earlier value.
        0 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        1 -> flag = nullableStringAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> {
          callPerMinute = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          smsPerMessage = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          monthlyRental = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value equals -1 with bits 3 to 5 cleared, so it matches only when all three defaulted
    // keys were read. With only callPerMinute present, mask0 is 0xfffffff7, so the reflective path
    // runs and bits 4 and 5 stay set.
    if (mask0 == 0xffffffc7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RateCountry(
        country = country ?: throw Util.missingProperty("country", "country", reader),
        flag = flag,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        callPerMinute = callPerMinute,
        smsPerMessage = smsPerMessage,
        monthlyRental = monthlyRental
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RateCountry> = this.constructorRef ?:
          RateCountry::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 goes in the synthetic Int parameter and null fills the DefaultConstructorMarker
      // slot. An explicit JSON null for a defaulted key has already cleared its bit, so null is
      // passed instead of the default.
      return localConstructor.newInstance(
          country ?: throw Util.missingProperty("country", "country", reader),
          flag,
          name ?: throw Util.missingProperty("name", "name", reader),
          callPerMinute,
          smsPerMessage,
          monthlyRental,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes all six names in a fixed order. Null values go through writer.nullValue(), so
   * whether their keys appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: RateCountry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("flag")
    nullableStringAdapter.toJson(writer, value_.flag)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("callPerMinute")
    nullableDoubleAdapter.toJson(writer, value_.callPerMinute)
    writer.name("smsPerMessage")
    nullableDoubleAdapter.toJson(writer, value_.smsPerMessage)
    writer.name("monthlyRental")
    nullableIntAdapter.toJson(writer, value_.monthlyRental)
    writer.endObject()
  }

  /**
   * 33 is the exact length of "GeneratedJsonAdapter(RateCountry)".
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RateCountry").append(')')
    }
}
