/*
 * Converts SyncChangesPayload to and from a JSON object with three required arrays: "added",
 * "updated" and "deleted". One list adapter for SyncContactPayload serves both "added" and
 * "updated", and a list-of-string adapter handles "deleted". Element decoding is delegated to
 * whatever adapters Moshi resolves for those types. fromJson gathers the arrays in any key order,
 * skips unknown keys, and checks all three only after the object closes. toJson writes them in a
 * fixed order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SyncChangesPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SyncChangesPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("added", "updated", "deleted")

  /**
   * The "added" name passed here only labels this adapter for Moshi. The same instance also reads
   * and writes "updated".
   */
  private val listOfSyncContactPayloadAdapter: JsonAdapter<List<SyncContactPayload>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SyncContactPayload::class.java),
      emptySet(), "added")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "deleted")

  override fun toString(): String = "GeneratedJsonAdapter(SyncChangesPayload)"

  override fun fromJson(reader: JsonReader): SyncChangesPayload {
    var added: List<SyncContactPayload>? = null
    var updated: List<SyncContactPayload>? = null
    var deleted: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each array must be present and non-null. An empty array [] is still accepted and becomes
        // an empty list.
        0 -> added = listOfSyncContactPayloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("added",
            "added", reader)
        1 -> updated = listOfSyncContactPayloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updated",
            "updated", reader)
        2 -> deleted = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
            "deleted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return SyncChangesPayload(
      added = added ?: throw Util.missingProperty("added", "added", reader),
      updated = updated ?: throw Util.missingProperty("updated", "updated", reader),
      deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SyncChangesPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("added")
    listOfSyncContactPayloadAdapter.toJson(writer, value.added)
    writer.name("updated")
    listOfSyncContactPayloadAdapter.toJson(writer, value.updated)
    writer.name("deleted")
    listOfStringAdapter.toJson(writer, value.deleted)
    writer.endObject()
  }
}
