/*
 * Reads and writes BlockedNumber as a JSON object with four fields. Each field is delegated to a
 * Moshi adapter obtained once in the constructor, including one for User and one for List<String>
 * built with Types.newParameterizedType. Only phoneNumber is required: reason and internalUser
 * accept null, while identifiers may be absent but not null. fromJson holds each field in a
 * nullable local until endObject, then applies the required checks and defaults.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BlockedNumberJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockedNumber>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("phoneNumber", "reason", "internalUser", "identifiers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "phoneNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "reason")

  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter<User?>(User::class.java,
      emptySet(), "internalUser")

  /**
   * The parameterized type carries the String element type, which a plain List::class.java would
   * lose to erasure.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "identifiers")

  public override fun fromJson(reader: JsonReader): BlockedNumber {
    var phoneNumber: String? = null
    var reason: String? = null
    var internalUser: User? = null
    var identifiers: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phoneNumber", reader)
        }
        1 -> {
          reason = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // internalUser is parsed by whatever adapter Moshi resolves for User; null or absent
          // both yield null.
          internalUser = nullableUserAdapter.fromJson(reader)
        }
        3 -> {
          // Explicit null fails here, unlike absence, which the constructor call turns into an
          // empty list; for example {"phoneNumber":"1","identifiers":null} throws.
          identifiers = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("identifiers", "identifiers", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlockedNumber(
      phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
      reason = reason,
      internalUser = internalUser,
      // A missing "identifiers" field falls back to the constructor default.
      identifiers = identifiers ?: emptyList()
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BlockedNumber?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.name("internalUser")
    nullableUserAdapter.toJson(writer, value_.internalUser)
    writer.name("identifiers")
    // An empty list is written as [], never omitted.
    listOfStringAdapter.toJson(writer, value_.identifiers)
    writer.endObject()
  }

  /**
   * 35 = 21 for "GeneratedJsonAdapter(" + 13 for "BlockedNumber" + 1 for ")".
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BlockedNumber").append(')') }
}
