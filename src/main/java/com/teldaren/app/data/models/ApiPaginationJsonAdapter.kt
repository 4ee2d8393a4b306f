/*
 * Converts ApiPagination to and from JSON with four required integer keys. fromJson fills a
 * nullable local for each key and skips unknown keys. After the object closes, it checks the
 * locals in the order page, limit, total, totalPages, so the first missing one is reported. toJson
 * writes all four keys in that order and never writes hasNextPage.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [ApiPagination].
 */
class ApiPaginationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPagination>() {

    private val options = JsonReader.Options.of(
        "page",
        "limit",
        "total",
        "totalPages"
    )

    /**
     * One Int adapter serves all four fields, since they share the same type.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "page")

    override fun fromJson(reader: JsonReader): ApiPagination {
        var page: Int? = null
        var limit: Int? = null
        var total: Int? = null
        var totalPages: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field fails immediately instead of being treated as absent.
                0 -> page = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("page", "page", reader)
                1 -> limit = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("limit", "limit", reader)
                2 -> total = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)
                3 -> totalPages = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalPages", "totalPages", reader)
                -1 -> {
                    // Skipping both name and value keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"page":1,"limit":20,"total":45} gets through the loop but throws here for
        // totalPages.
        return ApiPagination(
            page = page ?: throw Util.missingProperty("page", "page", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            totalPages = totalPages ?: throw Util.missingProperty("totalPages", "totalPages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiPagination?) {
        value_?.let {
            writer.beginObject()
            writer.name("page")
            intAdapter.toJson(writer, it.page)
            writer.name("limit")
            intAdapter.toJson(writer, it.limit)
            writer.name("total")
            intAdapter.toJson(writer, it.total)
            writer.name("totalPages")
            intAdapter.toJson(writer, it.totalPages)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiPagination)"
}
