/*
 * Converts ConferenceData to and from a JSON object with the required string keys id and name.
 * fromJson reads the keys in any order and skips the rest. It checks after endObject that both
 * values were seen before calling the constructor. toJson writes id and then name through the
 * single shared string adapter.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConferenceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConferenceData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")


    override fun fromJson(reader: JsonReader): ConferenceData {
        var id: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for id and 1 for name, following their order in options.
            when (reader.selectName(options)) {
                0 -> {
                    val newId = stringAdapter.fromJson(reader)
                    // A JSON null for id fails immediately, and a missing id is reported only
                    // after the loop.
                    if (newId == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    id = newId
                }
                1 -> {
                    val newName = stringAdapter.fromJson(reader)
                    if (newName == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    name = newName
                }
                -1 -> {
                    // An unmatched key leaves its name pending, so both the name and its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()

        // id is checked before name, so an object missing both keys, such as {}, reports id.
        return if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        } else {
            ConferenceData(id, name)
        }
    }

    /**
     * A null value is refused, so nullable output needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ConferenceData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("ConferenceData").append(')')
        }
    }

}
