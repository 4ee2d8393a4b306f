/*
 * Converts a PresenceResponse to and from a JSON object with the keys online, hasMobile and
 * registrations. One Boolean adapter is shared by both flags, and an Int adapter handles the
 * count. Parsing gathers each field into a local and skips unknown names. Required fields are
 * checked only after endObject.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PresenceResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PresenceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("online", "hasMobile",
      "registrations")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "online")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "registrations")

  override fun fromJson(reader: JsonReader): PresenceResponse {
    var online: Boolean? = null
    var hasMobile: Boolean? = null
    // This starts at zero rather than null, so an absent registrations key yields 0, matching the
    // class default, while an explicit JSON null still throws.
    var registrations: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> online = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("online", "online", reader)
        1 -> hasMobile = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hasMobile", "hasMobile", reader)
        2 -> registrations = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("registrations", "registrations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // online and hasMobile are required: {"online":true} fails here on hasMobile, while
    // {"online":true,"hasMobile":false} returns registrations 0.
    return PresenceResponse(
        online = online ?: throw Util.missingProperty("online", "online", reader),
        hasMobile = hasMobile ?: throw Util.missingProperty("hasMobile", "hasMobile", reader),
        registrations = registrations
    )
  }

  /**
   * All three keys are written in declaration order, and a null value throws instead of being
   * written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: PresenceResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("online")
    booleanAdapter.toJson(writer, value.online)
    writer.name("hasMobile")
    booleanAdapter.toJson(writer, value.hasMobile)
    writer.name("registrations")
    intAdapter.toJson(writer, value.registrations)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact length of GeneratedJsonAdapter(PresenceResponse).
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PresenceResponse").append(')')
  }
}
