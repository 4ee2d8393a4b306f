/*
 * Converts AuthResponse to and from JSON with Moshi, passing the token to a String adapter and the
 * user to a User adapter, both fetched from the Moshi instance when the adapter is built. fromJson
 * walks the object's keys, keeps the last value seen for each known key and skips any other key.
 * It then builds the response and fails if either field was absent or null.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * //
 * // The original model can be found at:
 * // [com.teldaren.app.data.models.AuthResponse]
 * ```
 */
@Suppress(
  names = ["ClassName", "DEPRECATION", "EXPOSED_PARAMETER_TYPE",
      "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName",
      "UNCHECKED_CAST", "UnusedImport"],
)
public class AuthResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthResponse>() {
  /**
   * Indexes match the when branches in fromJson: 0 is token and 1 is user, and selectName gives -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "user")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

  public override fun fromJson(reader: JsonReader): AuthResponse {
    var token: String? = null
    var user: User? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which ends in missingProperty here; an
    // explicit JSON null was already rejected by unexpectedNull inside the loop.
    return AuthResponse(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: AuthResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, `value`.token)
    writer.name("user")
    userAdapter.toJson(writer, `value`.user)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact length of "GeneratedJsonAdapter(AuthResponse)".
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AuthResponse").append(')') }
}
