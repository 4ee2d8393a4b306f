/*
 * Converts ActiveCallIdResponse to and from a JSON object holding one required string,
 * callControlId. With no defaults to apply, it needs no mask or reflective constructor.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActiveCallIdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveCallIdResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("callControlId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "callControlId")

    /**
     * A JSON null value throws unexpectedNull, an absent key throws missingProperty at
     * construction, other keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ActiveCallIdResponse {
        var callControlId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // callControlId
                callControlId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("callControlId", "callControlId", reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return ActiveCallIdResponse(
            callControlId ?: throw Util.missingProperty("callControlId", "callControlId", reader)
        )
    }

    /**
     * Null input throws; callers wanting JSON null must wrap the adapter in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ActiveCallIdResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("callControlId")
        stringAdapter.toJson(writer, value.callControlId)
        writer.endObject()
    }

    /**
     * 42 matches the result's length: 21 prefix characters, 20 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ActiveCallIdResponse").append(')')
    }
}
