/*
 * Reads and writes ContactSyncResponseData JSON, and all three keys must be present and non-null.
 * fromJson collects each known key into a nullable local, skips unknown keys, and checks presence
 * only after endObject, so the order of keys in the input does not matter. toJson writes all three
 * keys in a fixed order and hands the lists to element adapters obtained from the supplied Moshi
 * instance.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContactSyncResponseDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactSyncResponseData>() {
  /**
   * Positions 0, 1 and 2 map to the when branches below, so reordering these names means
   * reordering the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serverUpdated", "serverDeleted",
      "newSyncToken")

  /**
   * The parameterized type lets Moshi build a list adapter that hands each element to the
   * ContactApiItem adapter.
   */
  private val listOfContactApiItemAdapter: JsonAdapter<List<ContactApiItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactApiItem::class.java),
      emptySet(), "serverUpdated")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "serverDeleted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "newSyncToken")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ContactSyncResponseData").append(')') }

  override fun fromJson(reader: JsonReader): ContactSyncResponseData {
    var serverUpdated: List<ContactApiItem>? = null
    var serverDeleted: List<String>? = null
    var newSyncToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either list throws here, but an empty array is accepted and yields
        // an empty list.
        0 -> serverUpdated = listOfContactApiItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("serverUpdated", "serverUpdated", reader)
        1 -> serverDeleted = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("serverDeleted", "serverDeleted", reader)
        2 -> newSyncToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("newSyncToken", "newSyncToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body holding only newSyncToken fails on serverUpdated first, because the
    // checks run in the order the constructor arguments are written.
    return ContactSyncResponseData(
        serverUpdated = serverUpdated ?: throw Util.missingProperty("serverUpdated",
            "serverUpdated", reader),
        serverDeleted = serverDeleted ?: throw Util.missingProperty("serverDeleted",
            "serverDeleted", reader),
        newSyncToken = newSyncToken ?: throw Util.missingProperty("newSyncToken", "newSyncToken",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactSyncResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serverUpdated")
    listOfContactApiItemAdapter.toJson(writer, value_.serverUpdated)
    writer.name("serverDeleted")
    listOfStringAdapter.toJson(writer, value_.serverDeleted)
    writer.name("newSyncToken")
    stringAdapter.toJson(writer, value_.newSyncToken)
    writer.endObject()
  }
}
