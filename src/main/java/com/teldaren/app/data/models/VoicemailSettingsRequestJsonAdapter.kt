/*
 * Converts a VoicemailSettingsRequest to and from a JSON object holding one boolean, "enabled",
 * using a Boolean adapter from Moshi for the value itself. Reading needs that key with a non-null
 * value, and writing rejects a null request.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoicemailSettingsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VoicemailSettingsRequest>() {
  /**
   * selectName checks each key against this list and returns 0 for "enabled" and -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  override fun fromJson(reader: JsonReader): VoicemailSettingsRequest {
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws rather than leaving the field unset. If the key appears more
          // than once, the last value wins.
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, enabled is still null, so input such as {} throws here.
    return VoicemailSettingsRequest(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VoicemailSettingsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("VoicemailSettingsRequest").append(')')
    }
}
