/*
 * Reads and writes PreCallActiveResponse as a JSON object with one required boolean key, active.
 * Other keys are skipped. A null or absent active throws instead of defaulting to false, and
 * toJson writes only that key.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION_ERROR")
internal class PreCallActiveResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PreCallActiveResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("active")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "active")

    /**
     * Capacity 43: 20 for the prefix, 2 parentheses and 21 for the type name.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter").append('(').append("PreCallActiveResponse").append(')') }

    override fun fromJson(reader: JsonReader): PreCallActiveResponse {
        // Nullable so an absent key can be told apart from false.
        var activeFlag: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // When active appears twice the last value wins, and JSON null throws.
                    activeFlag = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
                }
            }
        }
        reader.endObject()
        return PreCallActiveResponse(
            activeFlag ?: throw Util.missingProperty("active", "active", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreCallActiveResponse?) {
        // Throws rather than writing null; nullSafe() is needed for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        this.booleanAdapter.toJson(writer, value_.active)
        writer.endObject()
    }
}
