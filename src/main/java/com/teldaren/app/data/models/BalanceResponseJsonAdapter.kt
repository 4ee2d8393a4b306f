/*
 * Converts BalanceResponse to and from JSON, requiring balanceCents as a non-null number and
 * treating balanceFormatted as optional. fromJson tracks in a mask whether balanceFormatted was
 * present. If it was, the constructor is called directly; otherwise the Kotlin defaults
 * constructor is reached through reflection, so the field gets its declared default. The reflected
 * constructor is cached in constructorRef after its first use.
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
 * // [com.teldaren.app.data.models.BalanceResponse]
 * ```
 */
@Suppress(
  names = ["ClassName", "DEPRECATION", "EXPOSED_PARAMETER_TYPE",
      "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName",
      "UNCHECKED_CAST", "UnusedImport"],
)
public class BalanceResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BalanceResponse>() {
  /**
   * Index 0 is balanceCents and 1 is balanceFormatted; unknown keys give -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("balanceCents",
      "balanceFormatted")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "balanceCents")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "balanceFormatted")

  @Volatile
  private var constructorRef: Constructor<BalanceResponse>? = null

  public override fun fromJson(reader: JsonReader): BalanceResponse {
    var balanceCents: Int? = null
    var balanceFormatted: String? = null
    // Bits left set mark parameters that fall back to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull rather than leaving the field unset.
        0 -> balanceCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balanceCents",
            "balanceCents", reader)
        1 -> {
          balanceFormatted = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, the second constructor parameter, turning -1 into 0xfffffffd; an
          // explicit null still counts as present.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"balanceCents":500} leaves the mask at -1, so the reflective branch runs with bit
    // 1 set and balanceFormatted defaults to null; adding balanceFormatted gives 0xfffffffd and
    // the direct call.
    if (mask0 == 0xfffffffd.toInt()) {
      return BalanceResponse(
          balanceCents = balanceCents ?: throw Util.missingProperty("balanceCents", "balanceCents",
              reader),
          balanceFormatted = balanceFormatted,
      )
    } else {
      // Looks up the (Int, String, Int mask, marker) constructor once and reuses it; the trailing
      // null passed to newInstance fills the marker slot.
      val localConstructor: Constructor<BalanceResponse> = this.constructorRef
          ?: BalanceResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          balanceCents ?: throw Util.missingProperty("balanceCents", "balanceCents", reader),
          balanceFormatted,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: BalanceResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("balanceCents")
    intAdapter.toJson(writer, `value`.balanceCents)
    writer.name("balanceFormatted")
    nullableStringAdapter.toJson(writer, `value`.balanceFormatted)
    writer.endObject()
  }

  /**
   * 37 is the exact length of "GeneratedJsonAdapter(BalanceResponse)".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BalanceResponse").append(')') }
}
