/*
 * Reads and writes PortingCheckResult as a JSON object with one required boolean key, portable.
 * Unknown keys are skipped. A null or missing portable throws, so false is never filled in by
 * default. toJson writes only that key.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION_ERROR")
internal class PortingCheckResultJsonAdapter(moshi: Moshi) : JsonAdapter<PortingCheckResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("portable")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "portable")

    /**
     * Capacity 40: 20 for the prefix, 2 parentheses and 18 for the type name.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter").append('(').append("PortingCheckResult").append(')') }

    override fun fromJson(reader: JsonReader): PortingCheckResult {
        // Kept nullable so an absent key can be told apart from false.
        var portableFlag: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated portable key overwrites the earlier value, and JSON null throws.
                    portableFlag = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portable", "portable", reader)
                }
            }
        }
        reader.endObject()
        return PortingCheckResult(
            portableFlag ?: throw Util.missingProperty("portable", "portable", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PortingCheckResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portable")
        this.booleanAdapter.toJson(writer, value_.portable)
        writer.endObject()
    }
}
