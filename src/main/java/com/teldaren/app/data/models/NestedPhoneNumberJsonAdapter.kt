/*
 * Converts NestedPhoneNumber to and from JSON, where phoneNumber is required and friendlyName is
 * optional. fromJson tracks only friendlyName in mask0, because it alone has a default. If
 * friendlyName was read, it calls the constructor directly. If it was not, it uses the reflective
 * default-argument constructor cached in constructorRef.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NestedPhoneNumberJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NestedPhoneNumber>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "friendlyName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "friendlyName")

  @Volatile
  private var constructorRef: Constructor<NestedPhoneNumber>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NestedPhoneNumber").append(')') }

  override fun fromJson(reader: JsonReader): NestedPhoneNumber {
    var readPhoneNumber: String? = null
    var readFriendlyName: String? = null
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
          // A JSON null here fails at once with unexpectedNull, while an absent key fails after
          // the loop with missingProperty.
          readPhoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phoneNumber", reader)
        }
        1 -> {
          readFriendlyName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -3 is every bit set except bit 1, which means friendlyName was read. Example:
    // {"phoneNumber":"x"} leaves mask0 at -1, so the reflective path runs and friendlyName gets
    // its default.
    if (mask0 == -3) {
      @Suppress("UNCHECKED_CAST")
      return NestedPhoneNumber(
        readPhoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        readFriendlyName
      )
    }
    // The parameter types are the two strings followed by the mask and the marker. The lookup runs
    // once, and later calls reuse it from constructorRef.
    val localConstructor: Constructor<NestedPhoneNumber> = this.constructorRef ?: NestedPhoneNumber::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
        readPhoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        readFriendlyName,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: NestedPhoneNumber?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("friendlyName")
    nullableStringAdapter.toJson(writer, value.friendlyName)
    writer.endObject()
  }
}
