/*
 * Maps ContactsPagination to and from a flat JSON object of four integers, all of them required.
 * One shared Int adapter serves every field because they all have the same type. Parsing fills
 * nullable locals, ignores unknown keys and builds the object after endObject; writing emits the
 * four keys in declaration order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactsPaginationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactsPagination>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "limit", "total",
      "totalPages")

  /**
   * Although it is created with the name page, this instance also reads and writes limit, total
   * and totalPages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "page")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ContactsPagination").append(')') }

  override fun fromJson(reader: JsonReader): ContactsPagination {
    var page: Int? = null
    var limit: Int? = null
    var total: Int? = null
    var totalPages: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the four keys throws unexpectedNull naming that key, since the
        // Int fields cannot hold null.
        0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
            reader)
        1 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
            reader)
        2 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        3 -> totalPages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPages",
            "totalPages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked here in the order page, limit, total, totalPages, so only the first
    // missing one is reported.
    return ContactsPagination(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader),
        totalPages = totalPages ?: throw Util.missingProperty("totalPages", "totalPages", reader)
    )
  }

  /**
   * A null value_ is rejected outright; callers that want to write JSON null must wrap this
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ContactsPagination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("totalPages")
    intAdapter.toJson(writer, value_.totalPages)
    writer.endObject()
  }
}
