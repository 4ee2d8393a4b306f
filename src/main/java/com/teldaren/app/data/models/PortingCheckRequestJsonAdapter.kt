/*
 * Reads and writes PortingCheckRequest as a JSON object with one required key, phoneNumbers, which
 * holds a list of strings. fromJson skips every other key and throws if phoneNumbers is null or
 * never appears. If the key repeats, the last value is kept. toJson writes only that key.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION_ERROR")
internal class PortingCheckRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PortingCheckRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumbers")

    /**
     * Asks for an adapter for the parameterized type List<String>, so each element is read and
     * written as a string.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "phoneNumbers")

    /**
     * Capacity 41 equals the length of the returned text: 20 for the prefix, 2 parentheses and 19
     * for the type name.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter").append('(').append("PortingCheckRequest").append(')') }

    override fun fromJson(reader: JsonReader): PortingCheckRequest {
        var phoneNumbersList: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    phoneNumbersList = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumbers", "phoneNumbers", reader)
                }
            }
        }
        reader.endObject()
        return PortingCheckRequest(
            phoneNumbersList ?: throw Util.missingProperty("phoneNumbers", "phoneNumbers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PortingCheckRequest?) {
        // Throws on null instead of writing JSON null; use nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumbers")
        this.listOfStringAdapter.toJson(writer, value_.phoneNumbers)
        writer.endObject()
    }
}
