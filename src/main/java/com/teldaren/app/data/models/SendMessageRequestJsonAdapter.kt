/*
 * Reads and writes SendMessageRequest as a JSON object. fromJson decodes known keys by index and
 * rejects a null or missing to or text. It records in mask0 which optional keys appeared. When all
 * three appeared it calls the constructor directly; otherwise it calls the synthetic defaults
 * constructor through a cached reflective handle, so Kotlin fills in the missing defaults. toJson
 * writes all five keys in a fixed order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Code from moshi-kotlin-codegen.

@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantExplicitType", "LocalVariableName")
public class SendMessageRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendMessageRequest>() {
  /**
   * Each optional key's index sets the bit it clears in mask0: phoneNumberId is 0x1 (index 0),
   * forcePstn is 0x8 (index 3) and mediaUrls is 0x10 (index 4).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumberId", "to", "text",
      "forcePstn", "mediaUrls")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phoneNumberId")

  /**
   * Non-null adapter shared by to and text. A JSON null for either makes fromJson throw
   * unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "to")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "forcePstn")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "mediaUrls")

  @Volatile
  private var constructorRef: Constructor<SendMessageRequest>? = null

  public override fun fromJson(reader: JsonReader): SendMessageRequest {
    var phoneNumberId: String? = null
    var to: String? = null
    var text: String? = null
    var forcePstn: Boolean? = null
    var mediaUrls: List<String>? = null
    // Bits of parameters with defaults that were not present in the JSON stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phoneNumberId = nullableStringAdapter.fromJson(reader)
          // Clearing the bit marks the key as present even when its value is null, so the default
          // is not applied for it.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to", reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        3 -> {
          forcePstn = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          mediaUrls = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -26 is -1 with bits 0x1, 0x8 and 0x10 cleared (-1 minus 25), which means every optional key
    // appeared. For example, a body with only to, text and forcePstn leaves mask0 at -9, so the
    // reflective branch runs.
    if (mask0 == -26) {
      // All parameters with defaults are set, invoke the constructor directly
      return SendMessageRequest(
          phoneNumberId = phoneNumberId,
          to = to ?: throw Util.missingProperty("to", "to", reader),
          text = text ?: throw Util.missingProperty("text", "text", reader),
          forcePstn = forcePstn,
          mediaUrls = mediaUrls,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SendMessageRequest> = this.constructorRef
          ?: SendMessageRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Boolean::class.javaObjectType,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The bits still set in mask0 tell the synthetic constructor which parameters take their
      // defaults. For -9 those are phoneNumberId (0x1) and mediaUrls (0x10), and both become null.
      // The to and text checks still throw missingProperty when those keys never appeared.
      return localConstructor.newInstance(
          phoneNumberId,
          to ?: throw Util.missingProperty("to", "to", reader),
          text ?: throw Util.missingProperty("text", "text", reader),
          forcePstn,
          mediaUrls,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SendMessageRequest?) {
    if (value_ == null) {
      // A null value throws; wrap the adapter with nullSafe() to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumberId")
    nullableStringAdapter.toJson(writer, value_.phoneNumberId)
    writer.name("to")
    stringAdapter.toJson(writer, value_.to)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("forcePstn")
    nullableBooleanAdapter.toJson(writer, value_.forcePstn)
    writer.name("mediaUrls")
    nullableListOfStringAdapter.toJson(writer, value_.mediaUrls)
    writer.endObject()
  }

  /**
   * Capacity 40 equals 21 for "GeneratedJsonAdapter(", 18 for the type name and 1 for ')'.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SendMessageRequest").append(')') }
}
