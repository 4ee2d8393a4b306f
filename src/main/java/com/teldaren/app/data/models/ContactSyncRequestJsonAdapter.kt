/*
 * Converts ContactSyncRequest to and from JSON by reading the two known keys into local variables,
 * skipping any other keys, and building the object only after the closing brace. A missing or null
 * changes value stops parsing with an error, while a missing or null token simply yields null.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactSyncRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactSyncRequest>() {
  /**
   * The position of each name here picks the branch in fromJson: 0 is lastSyncToken and 1 is
   * changes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lastSyncToken", "changes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastSyncToken")

  private val syncChangesPayloadAdapter: JsonAdapter<SyncChangesPayload> =
      moshi.adapter(SyncChangesPayload::class.java, emptySet(), "changes")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ContactSyncRequest").append(')') }

  override fun fromJson(reader: JsonReader): ContactSyncRequest {
    var lastSyncToken: String? = null
    var changes: SyncChangesPayload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lastSyncToken = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for changes fails here with the key name, which is a separate
        // error from an absent key caught at construction.
        1 -> changes = syncChangesPayloadAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("changes", "changes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent changes key is reported here as a missing property; if a key appears twice, the
    // last value read is kept.
    return ContactSyncRequest(
        lastSyncToken = lastSyncToken,
        changes = changes ?: throw Util.missingProperty("changes", "changes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactSyncRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastSyncToken")
    nullableStringAdapter.toJson(writer, value_.lastSyncToken)
    writer.name("changes")
    syncChangesPayloadAdapter.toJson(writer, value_.changes)
    writer.endObject()
  }
}
