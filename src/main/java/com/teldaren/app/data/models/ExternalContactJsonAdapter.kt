/*
 * Converts ExternalContact to and from JSON, with id and name required and email and avatarUrl
 * optional. While reading, it records in a bit mask which optional fields appeared. If both
 * appeared, it calls the normal constructor. Otherwise it calls the class's defaults constructor
 * through reflection and passes the mask, so absent fields take their declared defaults. That
 * constructor is looked up once and cached in constructorRef.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class ExternalContactJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExternalContact>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "email",
      "avatarUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; two racing threads can
   * at worst both perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ExternalContact>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ExternalContact").append(')') }

  override fun fromJson(reader: JsonReader): ExternalContact {
    var id: String? = null
    var name: String? = null
    var email: String? = null
    var avatarUrl: String? = null
    // Starts with every bit set; each optional field that is read clears its own bit, and a bit
    // still set later tells the defaults constructor to use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
          // Clears bit 2, so reading email turns -1 into 0xfffffffb.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing both optional bits turns -1 into 0xfffffff3; a body with only email leaves
    // 0xfffffffb and falls through to the reflective path.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExternalContact(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          email = email,
          avatarUrl = avatarUrl
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        ExternalContact::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        email,
        avatarUrl,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExternalContact?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.endObject()
  }
}
