/*
 * Converts AvailableNumber to and from JSON, reading six string fields of which only phoneNumber
 * must be present and non-null. fromJson records in a bit mask which of the two defaulted fields,
 * state and type, were seen. When both were seen it calls the constructor directly; otherwise it
 * calls the Kotlin defaults constructor through reflection, so absent fields take their declared
 * defaults. That reflected constructor is looked up once and kept in constructorRef.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * //
 * // The original model can be found at:
 * // [com.teldaren.app.data.models.AvailableNumber]
 * ```
 */
@Suppress(
  names = ["ClassName", "DEPRECATION", "EXPOSED_PARAMETER_TYPE",
      "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName",
      "UNCHECKED_CAST", "UnusedImport"],
)
public class AvailableNumberJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AvailableNumber>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "region", "state",
      "type", "monthlyCost", "upfrontCost")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  /**
   * Shared by the five optional fields; a JSON null comes back as null and is stored as is.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "region")

  /**
   * Volatile so a constructor cached by one thread is seen by others; if two threads race, each
   * looks it up and either result ends up stored.
   */
  @Volatile
  private var constructorRef: Constructor<AvailableNumber>? = null

  public override fun fromJson(reader: JsonReader): AvailableNumber {
    var phoneNumber: String? = null
    var region: String? = null
    var state: String? = null
    var type: String? = null
    var monthlyCost: String? = null
    var upfrontCost: String? = null
    // Bits left set mark parameters that fall back to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phoneNumber", reader)
        // region, monthlyCost and upfrontCost have no defaults, so a missing key passes null
        // rather than raising an error.
        1 -> region = nullableStringAdapter.fromJson(reader)
        2 -> {
          state = nullableStringAdapter.fromJson(reader)
          // Clears bit 2 (state is the third parameter, counting from bit 0), so state no longer
          // counts as defaulted, even when its JSON value was null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          // Clears bit 3 for type; once both state and type are seen, -1 has become 0xfffffff3.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> monthlyCost = nullableStringAdapter.fromJson(reader)
        5 -> upfrontCost = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with state but no type leaves the mask at 0xfffffffb, which fails this test,
    // so the reflective path runs with bit 3 set and type takes its default null.
    if (mask0 == 0xfffffff3.toInt()) {
      return AvailableNumber(
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
              reader),
          region = region,
          state = state,
          type = type,
          monthlyCost = monthlyCost,
          upfrontCost = upfrontCost,
      )
    } else {
      // The signature is the six String parameters, then the Int mask, then the marker type; the
      // trailing null passed to newInstance fills the marker slot.
      val localConstructor: Constructor<AvailableNumber> = this.constructorRef
          ?: AvailableNumber::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
          region,
          state,
          type,
          monthlyCost,
          upfrontCost,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: AvailableNumber?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, `value`.phoneNumber)
    writer.name("region")
    nullableStringAdapter.toJson(writer, `value`.region)
    writer.name("state")
    nullableStringAdapter.toJson(writer, `value`.state)
    writer.name("type")
    nullableStringAdapter.toJson(writer, `value`.type)
    writer.name("monthlyCost")
    nullableStringAdapter.toJson(writer, `value`.monthlyCost)
    writer.name("upfrontCost")
    nullableStringAdapter.toJson(writer, `value`.upfrontCost)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AvailableNumber").append(')') }
}
